/*
 * Tests WeatherDataManager and WeatherReport against a WeatherStandInServer built from a CSV of
 * cities. Its base URL is stored in preferences under KEY_SERVER_URL before each test. setUp waits
 * for the application's executor and then empties the static report cache, so every test starts
 * with no cities loaded. Fetch tests call report.update through the update helper, which attaches
 * an Outcomes listener and polls with await, idling the main looper so that callbacks posted there
 * run. The tests cover a full fetch, staleness, failure, the order of cities kept in preferences,
 * a change of data source, and city search, including a reply with an empty body.
 */
package fenvaro.lib.weather.weather_data;

import app.weather.ui.AppExecutors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.weather.ui.AppSettings;
import app.weather.util.LottieAnimations;
import app.weather.ui4.WeatherAnimations;
import forecast.DailyForecast;
import forecast.HourlyForecast;
import forecast.LocationInfo;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The data layer against the stand-in weather server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataManagerTest {

    /** Counts the outcomes of updates. */
    static final class Outcomes implements WeatherReport.UpdateListener {
        /**
         * Count listener calls; the helpers wait until the two add up to more than zero.
         */
        int succeeded;
        int failed;
        /**
         * Flags of the latest callback, success or failure, so a test can check which parts were
         * reported.
         */
        int lastFlags;

        @Override
        public void onUpdateSucceed(int flags) {
            succeeded++;
            lastFlags = flags;
        }

        @Override
        public void onUpdateFailed(int flags, boolean partial) {
            failed++;
            lastFlags = flags;
        }
    }

    WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        AppSettings.app = RuntimeEnvironment.getApplication();
        // The application's start reads the saved cities on this executor: let it finish first.
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        // With the cache cleared and loaded false, getAllReports reads the saved list again; the
        // reorder test relies on this to prove persistence.
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        // Points the data layer at this server; the empty-body test overwrites the same key with
        // its own server.
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static LocationInfo city(int id, String name, double lat, double lon, String zone) {
        LocationInfo city = new LocationInfo();
        city.id = id;
        city.name = name;
        city.latitude = lat;
        city.longitude = lon;
        // TimeZone.getTimeZone falls back to GMT for an unknown ID rather than failing.
        city.timeZone = TimeZone.getTimeZone(zone);
        return city;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 10 ms give the ten seconds. The sleep lets background threads progress,
        // and idling runs whatever they posted to the main thread.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test on timeout instead of returning as if the condition held.
        assertTrue(condition.getAsBoolean());
    }

    static Outcomes update(WeatherReport report, int flags, boolean force) throws InterruptedException {
        Outcomes outcomes = new Outcomes();
        // The listener is attached before update starts, so a quick callback is not missed.
        report.addUpdateListener(outcomes);
        // update returns false when nothing needs fetching, so true here means a request was
        // started.
        assertTrue(report.update(flags, force));
        await(() -> outcomes.succeeded + outcomes.failed > 0);
        return outcomes;
    }

    @Test
    public void cityReportIsFetchedWithHourlyAndDailyForecasts() throws Exception {
        WeatherReport report = WeatherDataManager.addCity(city(1850147, "Tokyo", 35.6895, 139.6917, "Asia/Tokyo"));
        Outcomes outcomes = update(report, WeatherReport.FLAG_ALL, false);

        assertEquals(1, outcomes.succeeded);
        assertEquals(WeatherReport.FLAG_ALL, outcomes.lastFlags);
        assertEquals(0, report.getOutdatedFlags(WeatherReport.FLAG_ALL));
        assertNotNull(report.current);
        assertEquals(48, report.getHourlyList().size());
        assertEquals(16, report.getDailyList().size());
        HourlyForecast hour = report.getHourlyList().get(1);
        // Consecutive hourly entries are 3600000 ms apart, one hour.
        assertEquals(3600000L, hour.time - report.getHourlyList().get(0).time);
        assertNotNull(hour.getDataPoint(13));
        assertNotNull(hour.getDataPoint(26));
        DailyForecast today = report.getDailyList().get(0);
        assertTrue(today.maxTemp > today.minTemp);
        assertTrue(today.sunrise < today.sunset);
        assertNotNull(today.dayDesc);
        // The codes are the app's: each has its animation.
        assertTrue(LottieAnimations.getAnimationFileName(today.dayWeatherCode).endsWith(".json"));
        assertTrue(LottieAnimations.getAnimationFileName(hour.weatherCode).endsWith(".json"));
        assertNotNull(report.aqi);
        assertEquals(3, report.healthIndices.size());
        // Derived for the screens: ids that find the day again, icons by code, details.
        assertEquals("1850147:" + today.time, today.id);
        assertEquals(1850147, hour.cityId);
        assertEquals(WeatherAnimations.getIconRes(today.nightIconCode), today.nightIconRes);
        assertTrue(today.hasHourly);
        // 48 hourly entries reach at most three calendar days, so the sixteenth day has none.
        assertFalse(report.getDailyList().get(15).hasHourly);
        // The data point holds the probability truncated to an int: 35.7 gives "35".
        assertEquals(today.getDataPoint(26).value, String.valueOf((int) today.dayPrecipProbability));
        assertEquals(today.dataPoints.size(), today.dayDetails.size());
        assertEquals(com.fenvaro.weather.R.string.humidity, today.getDataPoint(21).nameRes);
        assertEquals("Sunscreen", report.healthIndices.get(0).title);
        // The indices are stamped inside the current day.
        long stamp = report.healthIndices.get(0).time;
        // 86400000 ms is 24 hours, so the stamp falls between the day's start and the next day's
        // start.
        assertTrue(stamp >= today.time && stamp < today.time + 86400000L);
    }

    @Test
    public void staleReportIsRefreshedAndFreshOneIsNot() throws Exception {
        WeatherReport report = WeatherDataManager.addCity(city(2643743, "London", 51.5085, -0.1257, "Europe/London"));
        update(report, WeatherReport.FLAG_FORECAST, false);
        // Straight after a success the data is fresh, so a non-forced update fetches nothing and
        // returns false.
        assertFalse(report.update(WeatherReport.FLAG_FORECAST, false));
        // Older than 20 minutes: fetched again.
        report.updateTimes.put(WeatherReport.FLAG_FORECAST, System.currentTimeMillis() - WeatherReport.MAX_AGE - 1);
        assertEquals(WeatherReport.FLAG_FORECAST, report.getOutdatedFlags(WeatherReport.FLAG_FORECAST));
        assertEquals(1, update(report, WeatherReport.FLAG_FORECAST, false).succeeded);
        assertEquals(0, report.getOutdatedFlags(WeatherReport.FLAG_FORECAST));
    }

    @Test
    public void failedFetchIsReportedToTheListener() throws Exception {
        WeatherReport report = WeatherDataManager.addCity(city(2988507, "Paris", 48.8534, 2.3488, "Europe/Paris"));
        // The server is down before the request, and force is true, so a request is made and then
        // fails.
        server.stop();
        Outcomes outcomes = update(report, WeatherReport.FLAG_ALL, true);
        assertEquals(1, outcomes.failed);
        assertEquals(0, outcomes.succeeded);
        assertTrue(report.getHourlyList().isEmpty());
        // Started again because tearDown stops the server after every test.
        server.start(0);
    }

    @Test
    public void citiesAreAddedRemovedAndReordered() {
        WeatherDataManager.addCity(city(1, "A", 10, 10, "UTC"));
        WeatherDataManager.addCity(city(2, "B", 20, 20, "UTC"));
        LocationInfo here = city(3, "Here", 30, 30, "UTC");
        here.isCurrentLocation = true;
        WeatherDataManager.addCity(here);
        // A second add with id 1 adds no duplicate, and the current-location city goes first,
        // giving [3, 1, 2].
        WeatherDataManager.addCity(city(1, "A again", 10, 10, "UTC"));
        assertEquals("[3, 1, 2]", ids(WeatherDataManager.getAllReports()));

        // From [3, 1, 2], moving gives [3, 2, 1], and removing city 3 by id leaves [2, 1].
        WeatherDataManager.moveCity(2, 1);
        WeatherDataManager.removeCity(3);
        assertEquals("[2, 1]", ids(WeatherDataManager.getAllReports()));
        assertNull(WeatherDataManager.getReport(3));
        // Lets the observers LiveData deliver its posted value before its status is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, WeatherDataManager.observers.getValue().status);

        // The order is kept in preferences.
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        // Read back from preferences, including each city's time zone.
        assertEquals("[2, 1]", ids(WeatherDataManager.getAllReports()));
        assertEquals("UTC", WeatherDataManager.getReport(2).location.timeZone.getID());
        ShadowLooper.idleMainLooper();
        assertTrue(AppSettings.areCitiesExist());
    }

    @Test
    public void changeOfDataSourceReloadsTheReports() throws Exception {
        WeatherReport report = WeatherDataManager.addCity(city(5128581, "New York", 40.7143, -74.006, "America/New_York"));
        update(report, WeatherReport.FLAG_FORECAST, false);
        double before = report.getDailyList().get(0).maxTemp;
        Outcomes outcomes = new Outcomes();
        report.addUpdateListener(outcomes);
        // Captured so the test can check that setDataSource raises the version by exactly one.
        int version = WeatherDataManager.getDataSourceVersion();

        WeatherDataManager.setDataSource(4);
        // reloadAll refetches every part, so the listener reports FLAG_ALL, not only the forecast.
        WeatherDataManager.reloadAll();
        await(() -> outcomes.succeeded > 0);
        assertEquals(WeatherReport.FLAG_ALL, outcomes.lastFlags);
        assertEquals(4, WeatherDataManager.getDataSource());
        assertEquals(version + 1, WeatherDataManager.getDataSourceVersion());
        // The stand-in's sources differ by 0.4 °C a step, from 2 to 4.
        assertEquals(before + 0.8, report.getDailyList().get(0).maxTemp, 0.11);
    }

    @Test
    public void citiesAreSearchedByName() throws Exception {
        ArrayList<ArrayList<LocationInfo>> answers = search("tok");
        // Search answers asynchronously: the callback fills the list and await polls for it.
        await(() -> !answers.isEmpty());
        ArrayList<LocationInfo> found = answers.get(0);
        assertEquals("Tokyo", found.get(0).name);
        assertEquals("Asia/Tokyo", found.get(0).timeZone.getID());
    }

    @Test
    public void aSearchAnsweredWithAnEmptyBodyFindsNoCities() throws Exception {
        // A plain JDK HttpServer on loopback, bound to port 0 so the system picks a free port.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/cities", exchange -> {
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        ArrayList<ArrayList<LocationInfo>> answers = search("tok");
        // finally stops this server even when await times out.
        try {
            await(() -> !answers.isEmpty());
        } finally {
            empty.stop(0);
        }
        // An empty body still reaches onCitiesFound with a non-null empty list, not
        // onSearchFailed.
        assertNotNull(answers.get(0));
        assertTrue(answers.get(0).isEmpty());
    }

    /** Searches the server's cities by name; the lists of cities found are added to the list returned. */
    static ArrayList<ArrayList<LocationInfo>> search(String name) {
        ArrayList<ArrayList<LocationInfo>> answers = new ArrayList<>();
        WeatherDataManager.searchCities(name, new WeatherDataManager.SearchListener() {
            @Override
            public void onCitiesFound(String name, ArrayList<LocationInfo> cities) {
                answers.add(cities);
            }

            @Override
            public void onSearchFailed(String name) {
            }
        });
        return answers;
    }

    static String ids(ArrayList<WeatherReport> reports) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (WeatherReport report : reports) {
            ids.add(report.city.id);
        }
        // ArrayList.toString gives the "[3, 1, 2]" form the assertions compare.
        return ids.toString();
    }
}
