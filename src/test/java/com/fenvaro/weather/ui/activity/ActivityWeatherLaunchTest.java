/*
 * Checks the launch screen's timing and routing. setUp waits for the application's start-up read
 * on the single-thread executor and clears WeatherDataManager's static reports. next advances the
 * main looper in 100 ms steps, up to 100 times, and records in started[0] how long after since the
 * first intent appeared. A first run must reach the guide after 2000 to 2200 ms, and a later run
 * with a saved city must reach the main screen with the incoming extras. The privacy link must
 * open PrivacyActivity.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.weather.ui.AppSettings;
import app.weather.ui.AppExecutors;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;
import net.fenvaro.android.xmlparser.PrivacyActivity;
import prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Job 2: the launch screen waits its splash time and routes to the guide or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherLaunchTest {

    @Before
    public void setUp() throws Exception {
        // The application's start reads the saved cities on this executor: let it finish first.
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
    }

    /** Lets the clock run in steps of 100 ms until the launch starts a screen; started holds when. */
    static Intent next(ActivityWeatherLaunch launch, long since, long[] started) {
        for (int i = 0; i < 100; i++) {
            Intent intent = Shadows.shadowOf(launch).getNextStartedActivity();
            if (intent != null) {
                // The long[] lets the helper return both the intent and the elapsed time.
                // SystemClock follows Robolectric's looper clock here, so 20 steps of 100 ms read
                // as 2000.
                started[0] = SystemClock.uptimeMillis() - since;
                return intent;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }

    @Test
    public void firstRunShowsTheGuideAfterTheSplash() {
        long since = SystemClock.uptimeMillis();
        long[] started = new long[1];
        ActivityWeatherLaunch launch = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();
        assertEquals(ActivityLocalGuide.class.getName(), next(launch, since, started).getComponent().getClassName());
        // The 200 ms window allows for the step size: a 2000 ms splash is first seen at the check
        // on or after 2000 ms, which is the 20th step.
        assertTrue("started after " + started[0] + " ms", started[0] >= 2000 && started[0] < 2200);
    }

    @Test
    public void laterRunGoesToMainWithTheIncomingExtras() {
        // Storing false for the guide key makes this a later run, and the added city gives the
        // main screen something to show.
        PrefsHelper.putBoolean(AppSettings.app, "KEY_APP_LAUNCH_GUIDE_SHOW", false);
        LocationInfo city = new LocationInfo();
        city.id = 1;
        city.name = "Lisbon";
        city.timeZone = TimeZone.getTimeZone("Europe/Lisbon");
        WeatherDataManager.addCity(city);
        Intent incoming = new Intent(RuntimeEnvironment.getApplication(), ActivityWeatherLaunch.class).putExtra("widget_come", true);
        ActivityWeatherLaunch launch = Robolectric.buildActivity(ActivityWeatherLaunch.class, incoming).setup().get();
        long[] started = new long[1];
        Intent main = next(launch, SystemClock.uptimeMillis(), started);
        assertEquals(ActivityWeatherMain.class.getName(), main.getComponent().getClassName());
        assertEquals(true, main.getBooleanExtra("widget_come", false));
        // SHOW_LAUNCHER_BG is read with a default of true, so it passes only if the launch put
        // false into the intent.
        assertFalse(main.getBooleanExtra(ActivityWeatherLaunch.SHOW_LAUNCHER_BG, true));
        // Unpaid, with billing not ready: the VIP offer is asked for, and the stored flag cleared.
        assertTrue(main.getBooleanExtra("isShowVipPurchase", false));
        assertFalse(PrefsHelper.getBoolean(AppSettings.app, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", true));
    }

    @Test
    public void privacyLinkOpensThePrivacyPage() {
        // The clock is not advanced, so the click alone must start the privacy page.
        ActivityWeatherLaunch launch = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();
        launch.findViewById(com.fenvaro.weather.R.id.tv_privacy).performClick();
        Intent privacy = Shadows.shadowOf(launch).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
    }
}
