package fenvaro.lib.weather.weather_data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.IOException;
import java.util.ArrayList;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import forecast.LocationInfo;
import location.LocationUpdates;
import prefs.PrefsHelper;

/**
 * The saved cities, in the user's order, each with its report; the current location, when saved,
 * is first. The list is kept in preferences. Also holds the data source (1 AccuWeather, 2 World
 * Weather Online, the default, 3 Weatherbit, 4 OpenWeather) and the base URL of the weather
 * server.
 */
public final class WeatherDataManager {

    public static final String KEY_CITIES = "weather_cities";
    public static final String KEY_DATA_SOURCE = "weather_data_source";
    public static final String KEY_SERVER_URL = "weather_server_url";
    /** Where the stand-in server listens when started on its own (see README.md). */
    public static final String DEFAULT_SERVER_URL = "http://localhost:8765/";

    /** The location states that the main screen shows: the same LiveData as LocationUpdates'. */
    public static final class LoadState {
        public static final MutableLiveData<Integer> stateLiveData = LocationUpdates.stateLiveData;
    }

    /** Told on the main thread what a city search found. */
    public interface SearchListener {
        void onCitiesFound(String name, ArrayList<LocationInfo> cities);

        void onSearchFailed(String name);
    }

    /** The outcome of loading the saved cities at start: code 0 loaded, -1 failed. */
    public static final class LocationResult {
        public final int code;

        public LocationResult(int code) {
            this.code = code;
        }
    }

    /** Posted once the saved cities are loaded at start. */
    public static final MutableLiveData<LocationResult> locationResult = new MutableLiveData<>();

    public static final Core core = new Core();

    /** Starts the data layer for the launch screen. */
    public static final class Core {
        /** Binds observer to locationResult for owner's lifetime, then loads the saved cities off the main thread. */
        public void initialize(LifecycleOwner owner, Observer<? super LocationResult> observer) {
            locationResult.observe(owner, observer);
            AppExecutors.getInstance().scheduledExecutor.execute(() -> {
                int code = 0;
                try {
                    getAllReports();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = -1;
                }
                locationResult.postValue(new LocationResult(code));
            });
        }
    }

    public static final ArrayList<WeatherReport> reports = new ArrayList<>();
    /** What the observers of the saved list are told: status 0 when it was read or changed; -1 tells nothing. */
    public static final class DataEvent {
        public final int status;

        public DataEvent(int status) {
            this.status = status;
        }
    }

    /** Posted when the saved list was read or changed. */
    public static final MutableLiveData<DataEvent> observers = new MutableLiveData<>();
    public static boolean loaded;
    /** Grows by one at each change of data source. */
    public static int dataSourceVersion;

    public static String getServerUrl() {
        return PrefsHelper.getString(AppSettings.app, KEY_SERVER_URL, DEFAULT_SERVER_URL);
    }

    public static int getDataSource() {
        return PrefsHelper.getInt(AppSettings.app, KEY_DATA_SOURCE, 2);
    }

    public static int getDataSourceVersion() {
        return dataSourceVersion;
    }

    /** Stores a new source; the callers then reload the reports with reloadAll. */
    public static void setDataSource(int source) {
        if (source != getDataSource()) {
            PrefsHelper.putInt(AppSettings.app, KEY_DATA_SOURCE, source);
            dataSourceVersion++;
        }
    }

    /** Fetches every part of every report, however fresh. */
    public static void reloadAll() {
        for (WeatherReport report : getAllReports()) {
            report.update(WeatherReport.FLAG_ALL, true);
        }
    }

    /** Fetches the outdated parts of every report. */
    public static void checkUpdate() {
        for (WeatherReport report : getAllReports()) {
            report.update(WeatherReport.FLAG_ALL, false);
        }
    }

    /** A copy of the saved list; reads it from preferences the first time. */
    public static ArrayList<WeatherReport> getAllReports() {
        synchronized (reports) {
            if (!loaded) {
                loaded = true;
                ArrayList<LocationInfo> cities = WeatherApi.gson.fromJson(PrefsHelper.getString(AppSettings.app, KEY_CITIES, "[]"), WeatherApi.CITY_LIST);
                for (LocationInfo city : cities) {
                    reports.add(new WeatherReport(city));
                }
                observers.postValue(new DataEvent(0));
                announceChange();
            }
            return new ArrayList<>(reports);
        }
    }

    /** The report of the saved city with this id, or null. */
    public static WeatherReport getReport(int cityId) {
        for (WeatherReport report : getAllReports()) {
            if (report.location.id == cityId) {
                return report;
            }
        }
        return null;
    }

    /** The report of the saved city at this place in the list, or null. */
    public static WeatherReport getWeatherReport(int index) {
        ArrayList<WeatherReport> all = getAllReports();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    /**
     * Saves a city and returns its report; a city saved already keeps its place. The current
     * location goes first, any other city last.
     */
    public static WeatherReport addCity(LocationInfo city) {
        WeatherReport report = getReport(city.id);
        if (report == null) {
            report = new WeatherReport(city);
            synchronized (reports) {
                reports.add(city.isCurrentLocation ? 0 : reports.size(), report);
            }
            saveCities();
        }
        return report;
    }

    public static void removeCity(int cityId) {
        synchronized (reports) {
            reports.remove(getReport(cityId));
        }
        saveCities();
    }

    /** Moves the city at position from to position to, the others keeping their order. */
    public static void moveCity(int from, int to) {
        synchronized (reports) {
            reports.add(to, reports.remove(from));
        }
        saveCities();
    }

    public static void saveCities() {
        ArrayList<LocationInfo> cities = new ArrayList<>();
        for (WeatherReport report : getAllReports()) {
            cities.add(report.location);
        }
        PrefsHelper.putString(AppSettings.app, KEY_CITIES, WeatherApi.gson.toJson(cities, WeatherApi.CITY_LIST));
        AppSettings.setCitiesExist(!cities.isEmpty());
        observers.postValue(new DataEvent(0));
        announceChange();
    }

    /**
     * Tells the list screens through WeatherRepository.dataChanged, on the main thread, that the
     * saved list or a report changed; each change is its own message, none is merged into another.
     */
    public static void announceChange() {
        AppExecutors.getInstance().mainExecutor.execute(() -> WeatherRepository.dataChanged.setValue(new WeatherRepository.DataChange(0)));
    }

    /** Searches the server's cities by name on a pool thread. */
    public static void searchCities(String name, SearchListener listener) {
        String server = getServerUrl();
        AppExecutors executors = AppExecutors.getInstance();
        executors.fixedThreadPool.execute(() -> {
            try {
                ArrayList<LocationInfo> found = WeatherApi.searchCities(server, name);
                ArrayList<LocationInfo> cities = found != null ? found : new ArrayList<>();
                executors.mainExecutor.execute(() -> listener.onCitiesFound(name, cities));
            } catch (IOException | RuntimeException e) {
                executors.mainExecutor.execute(() -> listener.onSearchFailed(name));
            }
        });
    }
}
