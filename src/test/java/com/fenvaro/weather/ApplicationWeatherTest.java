/*
 * Robolectric test that checks the wiring done by the manifest's Application at start. AppSettings
 * must hold it, MenuRegistry must list five menu item classes in a fixed order, and
 * SettingsRepository must use the "sp_smart_setting" preferences.
 */
package com.fenvaro.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.settings2.SettingsRepository;
import app.weather.ui.AppSettings;
import app.weather.ui4.AqiMenuItem;
import app.weather.ui4.DailyMenuItem;
import app.weather.ui4.EarthquakeMenuItem;
import app.weather.ui4.HourlyMenuItem;
import app.weather.ui4.TrendMenuItem;
import menu.MenuRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the manifest's Application starts and runs its wiring. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationWeatherTest {

    @Test
    public void onCreateWiresMenuAndSmartSettings() {
        // Robolectric creates the Application named in the manifest and runs its onCreate before
        // the test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationWeather);
        assertSame(RuntimeEnvironment.getApplication(), AppSettings.app);
        Class<?>[] order = {HourlyMenuItem.class, TrendMenuItem.class, EarthquakeMenuItem.class,
                DailyMenuItem.class, AqiMenuItem.class};
        // The exact count rules out extra items, and the loop below checks the class at each
        // index, so order matters too.
        assertEquals(order.length, MenuRegistry.INSTANCE.getMenuItems().size());
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], MenuRegistry.INSTANCE.getMenuItems().get(i).getClass());
        }
        // getSharedPreferences gives back one shared instance per name (mode 0 is MODE_PRIVATE),
        // so assertSame shows that the repository got exactly these preferences.
        assertSame(RuntimeEnvironment.getApplication().getSharedPreferences("sp_smart_setting", 0),
                SettingsRepository.INSTANCE.getPrefs());
    }
}
