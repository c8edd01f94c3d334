/*
 * Runs LocationUpdates with an SdkLocationProvider and a simulated GPS fix, starting from a saved
 * list that holds one city as JSON. setUp waits for the application's executor and clears the
 * static report cache, as the data-layer tests do, so the list is read again from preferences.
 * After start the state is STATE_SEARCHING. An observer records every later state, and the loop
 * sleeps and idles the main looper for up to 500 × 20 ms = 10 s until STATE_LOCATED has appeared.
 * The located place must then be the first of two reports, with the fix's latitude.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;

import app.weather.ui.AppSettings;
import app.weather.ui.AppExecutors;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A located run saves the current-location city first in the saved list. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesTest {

    @Before
    public void setUp() throws Exception {
        AppSettings.app = RuntimeEnvironment.getApplication();
        // The application's start reads the saved cities on this executor: let it finish first.
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        // Only fine location is granted here, which is enough for the GPS provider used below.
        shadowOf(AppSettings.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void locatedPlaceIsSavedAsTheCurrentLocation() throws Exception {
        // The saved city has no time zone field; it gives the list a second entry besides the
        // located one.
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_CITIES,
                "[{\"id\":1850147,\"name\":\"Tokyo\",\"country\":\"JP\",\"latitude\":35.6895,\"longitude\":139.6917}]");
        LocationManager manager = (LocationManager) AppSettings.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        LocationUpdates.start(new SdkLocationProvider(LocationManager.GPS_PROVIDER));
        assertEquals(Integer.valueOf(LocationUpdates.STATE_SEARCHING), LocationUpdates.stateLiveData.getValue());
        // Found shows for a while before idle; the clock may pass it while the main looper runs.
        ArrayList<Integer> states = new ArrayList<>();
        // observeForever keeps every value, including states replaced before the loop checks, so a
        // short-lived LOCATED is not missed.
        LocationUpdates.stateLiveData.observeForever(states::add);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.69);
        fix.setLongitude(135.50);
        shadowOf(manager).simulateLocation(fix);
        for (int i = 0; i < 500 && !states.contains(LocationUpdates.STATE_LOCATED); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(states.contains(LocationUpdates.STATE_LOCATED));
        ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
        // The saved Tokyo plus the located place make two reports.
        assertEquals(2, reports.size());
        assertTrue(reports.get(0).location.isCurrentLocation);
        assertEquals(34.69, reports.get(0).location.latitude, 1e-9);
        assertTrue(AppSettings.areCitiesExist());
    }
}
