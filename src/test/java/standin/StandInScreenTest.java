package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;
import network.AirClient;
import prefs.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * What the screen tests share: the start's city read awaited, no saved city, the stand-in server on
 * loopback with the app pointed at it; the AQI, alert and radar tests extend it.
 */
public abstract class StandInScreenTest {

    protected WeatherStandInServer server;

    @Before
    public void startServer() throws Exception {
        server = start();
    }

    /** After the start's read of the saved cities: none saved, and the app pointed at a new stand-in server. */
    public static WeatherStandInServer start() throws Exception {
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        WeatherStandInServer server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
        // The AQI service keeps the server of its first request: this test's server is new.
        AirClient.retrofit = null;
        // Play services (basement 18.3.0) keeps the package manager of the first app that asks and
        // the manifest values it read through it; each test has a new app, so both are read anew.
        Field read = Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb");
        read.setAccessible(true);
        read.set(null, false);
        Field wrappers = Class.forName("com.google.android.gms.common.wrappers.Wrappers").getDeclaredField("zza");
        wrappers.setAccessible(true);
        Field packageManager = wrappers.getType().getDeclaredField("zzb");
        packageManager.setAccessible(true);
        packageManager.set(wrappers.get(null), null);
        return server;
    }

    /** The host's part for screens that check the connection first: the device's network reaches the internet. */
    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) AppSettings.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A city to save, keyed by its place as the stand-in's search keys it. */
    public static LocationInfo city(int id, String name, double latitude, double longitude, String zone) {
        LocationInfo city = new LocationInfo();
        city.id = id;
        city.name = name;
        city.key = String.format(Locale.US, "%.4f,%.4f", latitude, longitude);
        city.latitude = latitude;
        city.longitude = longitude;
        city.timeZone = TimeZone.getTimeZone(zone);
        return city;
    }
}
