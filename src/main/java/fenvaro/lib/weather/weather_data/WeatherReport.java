package fenvaro.lib.weather.weather_data;

import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.weather.ui.AppExecutors;
import store.AlertStore;
import forecast.AqiData;
import app.weather.ui4.WeatherAnimations;
import app.weather.util.ForecastUtils;
import forecast.DailyForecast;
import forecast.HealthIndex;
import forecast.HourlyForecast;
import forecast.LocationInfo;
import forecast.WeatherAlert;

/**
 * The weather of one saved city. Each part (forecast, alerts, health indices, AQI) is a flag bit;
 * a part is outdated when it was never fetched or was fetched more than 20 minutes ago. update
 * fetches the asked parts from the weather server on a pool thread and tells the listeners on
 * the main thread; a fetched report is also announced (WeatherDataManager.announceChange).
 */
public class WeatherReport {

    /** Current conditions, hourly and daily forecasts. */
    public static final int FLAG_FORECAST = 8;
    public static final int FLAG_HEALTH = 16;
    public static final int FLAG_AQI = 64;
    public static final int FLAG_ALERTS = 256;
    /** The current conditions from each data source (DATA_SOURCES), for comparing them. */
    public static final int FLAG_SOURCES = 512;
    /** The data sources compared under FLAG_SOURCES. */
    public static final int[] DATA_SOURCES = {2, 3, 4};
    public static final int FLAG_ALL = FLAG_FORECAST | FLAG_HEALTH | FLAG_AQI | FLAG_ALERTS;
    public static final int[] PARTS = {FLAG_FORECAST, FLAG_HEALTH, FLAG_AQI, FLAG_ALERTS, FLAG_SOURCES};

    /** A part older than this, 20 minutes, is outdated. */
    public static final long MAX_AGE = 1200000L;

    /** Told on the main thread how an update ended, with the flags that it asked for. */
    public interface UpdateListener {
        void onUpdateSucceed(int flags);

        /** partial is true when the report still holds data of an earlier update. */
        void onUpdateFailed(int flags, boolean partial);
    }

    public interface Callback extends UpdateListener {
    }

    public interface OnUpdateListener extends UpdateListener {
    }

    public interface UpdateCallback extends UpdateListener {
    }

    /** The city; the callers name it in these several ways. */
    public final LocationInfo location, locationInfo, info, cityData, city;
    public HourlyForecast current;
    public ArrayList<HourlyForecast> hourlyForecasts = new ArrayList<>();
    public ArrayList<DailyForecast> dailyForecasts = new ArrayList<>();
    public ArrayList<WeatherAlert> alerts = new ArrayList<>();
    public ArrayList<HealthIndex> healthIndices = new ArrayList<>();
    public AqiData aqi;
    /** When each part was last fetched, by flag. */
    public final HashMap<Integer, Long> updateTimes = new HashMap<>();
    public final CopyOnWriteArrayList<UpdateListener> listeners = new CopyOnWriteArrayList<>();
    /** The place the user gave the city in the manage list; ReportComparator orders by it. */
    public final AtomicInteger sortPosition = new AtomicInteger();
    /** This city's report from each data source, by source; filled by an update of FLAG_SOURCES. */
    public final SparseArray<WeatherReport> sourceReports = new SparseArray<>();

    /** What the report offers, as the cards describe it. */
    public static final class Settings {
        /** The daily forecast's length: 1 up to 10 days, 2 up to 14 days, 3 longer. */
        public int forecastType = 1;
    }

    public final Settings settings = new Settings();

    public WeatherReport(LocationInfo location) {
        this.location = this.locationInfo = this.info = this.cityData = this.city = location;
    }

    public ArrayList<HourlyForecast> getHourlyList() {
        return hourlyForecasts;
    }

    public ArrayList<DailyForecast> getDailyList() {
        return dailyForecasts;
    }

    /** This city's report from each data source, by source (see FLAG_SOURCES). */
    public SparseArray<WeatherReport> getReports() {
        return sourceReports;
    }

    /** Drops lists derived from the fetched parts; this report keeps none, so nothing is dropped. */
    public void clearCache() {
    }

    public void addUpdateListener(UpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeUpdateListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Hands back a report taken from WeatherDataManager.getReport once the caller is done with it.
     * The reports are the manager's own, kept in memory, so there is nothing to free.
     */
    public void release() {
    }

    /** The parts among flags that were never fetched or are older than MAX_AGE. */
    public int getOutdatedFlags(int flags) {
        long now = System.currentTimeMillis();
        int outdated = 0;
        for (int part : PARTS) {
            Long time = updateTimes.get(part);
            if ((flags & part) != 0 && (time == null || now - time > MAX_AGE)) {
                outdated |= part;
            }
        }
        return outdated;
    }

    /**
     * Fetches the parts in flags; unless force is set, only the outdated ones among them. Returns
     * false, and tells no listener, when nothing is left to fetch.
     */
    public boolean update(int flags, boolean force) {
        final int wanted = force ? flags : getOutdatedFlags(flags);
        if (wanted == 0) {
            return false;
        }
        final String server = WeatherDataManager.getServerUrl();
        final int source = WeatherDataManager.getDataSource();
        final AppExecutors executors = AppExecutors.getInstance();
        executors.fixedThreadPool.execute(() -> {
            WeatherApi.Forecast forecast;
            SparseArray<WeatherApi.Forecast> bySource = new SparseArray<>();
            try {
                int parts = wanted & ~FLAG_SOURCES;
                forecast = parts == 0 ? new WeatherApi.Forecast() : WeatherApi.fetch(server, location, source, parts);
                if ((wanted & FLAG_SOURCES) != 0) {
                    for (int dataSource : DATA_SOURCES) {
                        bySource.put(dataSource, WeatherApi.fetch(server, location, dataSource, FLAG_FORECAST));
                    }
                }
            } catch (IOException e) {
                executors.mainExecutor.execute(() -> {
                    boolean partial = !updateTimes.isEmpty();
                    for (UpdateListener listener : listeners) {
                        listener.onUpdateFailed(wanted, partial);
                    }
                });
                return;
            }
            executors.mainExecutor.execute(() -> {
                for (int i = 0; i < bySource.size(); i++) {
                    WeatherReport sourceReport = new WeatherReport(location);
                    sourceReport.apply(bySource.valueAt(i), FLAG_FORECAST);
                    sourceReports.put(bySource.keyAt(i), sourceReport);
                }
                apply(forecast, wanted);
                for (UpdateListener listener : listeners) {
                    listener.onUpdateSucceed(wanted);
                }
                WeatherDataManager.announceChange();
            });
        });
        return true;
    }

    /** Takes the fetched parts in flags and stamps them with the time now. */
    public void apply(WeatherApi.Forecast forecast, int flags) {
        if ((flags & FLAG_FORECAST) != 0) {
            current = forecast.current;
            hourlyForecasts = forecast.hourly;
            dailyForecasts = forecast.daily;
            fillDerived();
            int days = dailyForecasts.size();
            settings.forecastType = days <= 10 ? 1 : days <= 14 ? 2 : 3;
        }
        if ((flags & FLAG_ALERTS) != 0) {
            alerts = forecast.alerts;
            AlertStore.post(this);
        }
        if ((flags & FLAG_HEALTH) != 0) {
            healthIndices = forecast.health;
        }
        if ((flags & FLAG_AQI) != 0) {
            aqi = forecast.aqi;
        }
        long now = System.currentTimeMillis();
        for (int part : PARTS) {
            if ((flags & part) != 0) {
                updateTimes.put(part, now);
            }
        }
    }

    /** Sets the ids, icon resources and detail lists the screens read off the forecasts. */
    void fillDerived() {
        ArrayList<HourlyForecast> hours = new ArrayList<>(hourlyForecasts);
        if (current != null) {
            hours.add(current);
        }
        for (HourlyForecast hour : hours) {
            hour.cityId = location.id;
            hour.id = location.id + ":" + hour.time;
            hour.iconRes = WeatherAnimations.getIconRes(hour.iconCode);
            hour.details = ForecastUtils.points(hour);
        }
        for (DailyForecast day : dailyForecasts) {
            day.cityId = location.id;
            day.id = location.id + ":" + day.time;
            day.dayIconRes = WeatherAnimations.getIconRes(day.dayIconCode);
            day.nightIconRes = WeatherAnimations.getIconRes(day.nightIconCode);
        }
        ForecastUtils.prepare(ForecastUtils.merge(dailyForecasts, hourlyForecasts));
    }
}
