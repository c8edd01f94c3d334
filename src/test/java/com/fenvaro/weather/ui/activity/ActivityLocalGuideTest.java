/*
 * Exercises the guide screen: paging, the location step with a granted or denied permission, and
 * the skip button. setUp waits for the application's executor, empties WeatherDataManager's static
 * reports, stops location updates and resets the first-prompt flag before building the guide, so
 * every test starts from the same state. Each flow ends by reading the intent the guide started
 * for ActivityWeatherMain and its ACTION_NEXT extra. That extra is 2 after a fix was saved, 1
 * after a denial and 3 after a skip.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;
import com.weather.lib_common_api.ui.guide.GuideLocationController;

import app.weather.ui.AppSettings;
import app.weather.ui.AppExecutors;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import location.LocationUpdates;
import prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the guide pages through, locates on the location step and goes on, or skips. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLocalGuideTest {

    ActivityLocalGuide guide;

    @Before
    public void setUp() throws Exception {
        // The application's start reads the saved cities on this executor: let it finish first.
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        // reports and loaded are static and survive between tests, so both are reset here;
        // otherwise a city saved by an earlier test could still be found by getAllReports.
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        LocationUpdates.stop();
        // The flag is static; setting it before the guide is built gives every test the same
        // starting value.
        GuideLocationController.firstPermissionPrompt = true;
        guide = Robolectric.buildActivity(ActivityLocalGuide.class).setup().get();
    }

    /** Runs the main looper, with the pool threads' time to answer, until the guide starts a screen. */
    Intent waitForNext() throws InterruptedException {
        // Up to 300 rounds, each a 10 ms real sleep plus 200 ms of looper time, so work on other
        // threads can finish and post back. A null result means nothing was started, and the
        // caller's assertNotNull reports that.
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(guide).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        return null;
    }

    @Test
    public void pagesPageThroughToTheLastOne() {
        // Building the guide must already have stored false under this key; the default true comes
        // back only if nothing was stored.
        assertFalse(PrefsHelper.getBoolean(AppSettings.app, "KEY_APP_LAUNCH_GUIDE_SHOW", true));
        TextView title = guide.findViewById(R.id.tv_title);
        TextView next = guide.findViewById(R.id.tv_next);
        assertEquals(guide.getString(R.string.guide_page_title_1), title.getText().toString());
        ViewPager2 pager = guide.findViewById(R.id.view_pager2);
        // Passing false jumps straight to index 3, the fourth page; idling then lets the page
        // change update the title and the next button's text.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(guide.getString(R.string.guide_page_title_4), title.getText().toString());
        assertEquals(guide.getString(R.string.next_end), next.getText().toString());
    }

    @Test
    public void locationStepSavesTheCurrentCityAndGoesOn() throws Exception {
        guide.findViewById(R.id.tv_next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.div_location_view).getVisibility());
        guide.findViewById(R.id.allow_location_btn).performClick();
        // 1000 is the request code that the onRequestPermissionsResult call below must repeat.
        assertEquals(1000, shadowOf(guide).getLastRequestedPermission().requestCode);
        // Drains the intent for the permission dialog, so waitForNext later returns the main
        // screen's intent instead.
        shadowOf(guide).getNextStartedActivity(); // the system's permission dialog

        // The grants and the enabled GPS provider are set before the result is delivered, so the
        // guide's own checks see them; the fix at 38.72, -9.14 is sent only afterwards.
        shadowOf(guide.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) guide.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        guide.onRequestPermissionsResult(1000, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.72);
        fix.setLongitude(-9.14);
        shadowOf(manager).simulateLocation(fix);

        Intent next = waitForNext();
        assertNotNull(next);
        assertEquals(ActivityWeatherMain.class.getName(), next.getComponent().getClassName());
        // Step 2 marks the located path. The first saved report must be flagged as the current
        // location, and is_located must be stored as true.
        assertEquals(2, next.getIntExtra("ACTION_NEXT", -1));
        assertTrue(WeatherDataManager.getAllReports().get(0).location.isCurrentLocation);
        assertTrue(PrefsHelper.getBoolean(AppSettings.app, "is_located", false));
    }

    @Test
    public void quickDenialReportsTheFailureAndGoesOnWithTheFirstStep() {
        guide.findViewById(R.id.tv_next).performClick();
        guide.findViewById(R.id.allow_location_btn).performClick();
        shadowOf(guide).getNextStartedActivity(); // the system's permission dialog
        guide.onRequestPermissionsResult(1000, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denial is answered at once: the locate_failed toast shows, and the main screen's
        // intent with step 1 is already queued without any looper time.
        assertEquals(guide.getString(R.string.locate_failed), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(ActivityWeatherMain.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("ACTION_NEXT", -1));
    }

    @Test
    public void skipGoesToTheMainScreenWithTheSkipStep() {
        guide.findViewById(R.id.tv_next).performClick();
        guide.findViewById(R.id.skip_btn).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(ActivityWeatherMain.class.getName(), next.getComponent().getClassName());
        // Skipping from the second page sends step 3, which ActivityWeatherMainTest shows opening
        // city management.
        assertEquals(3, next.getIntExtra("ACTION_NEXT", -1));
    }
}
