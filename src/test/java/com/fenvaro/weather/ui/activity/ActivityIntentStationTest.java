/*
 * Sends test intents through ActivityIntentStation and checks where each one lands. route sets
 * AppSettings' cities flag, aims the intent at the station, creates it, asserts that it is
 * finishing, and returns the intent it started. With cities, the widget extra must reach the main
 * screen with clear-top and single-top flags. Without cities, the manager extra must lead to the
 * manage screen and the shortcut extra to the launch screen.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.weather.ui.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 4: shortcut, widget and notification intents pass through the station to their screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityIntentStationTest {

    static Intent route(boolean citiesExist, Intent incoming) {
        AppSettings.setCitiesExist(citiesExist);
        incoming.setClass(RuntimeEnvironment.getApplication(), ActivityIntentStation.class);
        // Only create() runs, so the routing has to happen in onCreate, and the station must
        // already be finishing when it returns.
        ActivityIntentStation station = Robolectric.buildActivity(ActivityIntentStation.class, incoming).create().get();
        assertTrue(station.isFinishing());
        return Shadows.shadowOf(station).getNextStartedActivity();
    }

    @Test
    public void withCitiesGoesToMainWithTheExtras() {
        Intent next = route(true, new Intent().putExtra("widget_come", true));
        assertEquals(ActivityWeatherMain.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("widget_come", false));
        // The whole flag set is compared, so any added flag also fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
    }

    @Test
    public void withoutCitiesGoesToManageOrLaunch() {
        Intent manage = route(false, new Intent().putExtra("to_manager_activity", true));
        assertEquals(ActivityWeatherManage.class.getName(), manage.getComponent().getClassName());
        Intent launch = route(false, new Intent().putExtra("shortcut_come", true));
        assertEquals(ActivityWeatherLaunch.class.getName(), launch.getComponent().getClassName());
    }
}
