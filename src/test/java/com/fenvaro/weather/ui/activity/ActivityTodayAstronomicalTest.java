package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import standin.StandInScreenTest;
import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;

import standin.WeatherStandInServer;

import android.view.View;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Today's astronomy screen, started as it is: the day's moon from the server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTodayAstronomicalTest {

    @Test
    public void showsTheDaysValues() throws Exception {
        WeatherStandInServer server = StandInScreenTest.start();
        StandInScreenTest.online();
        try {
            ActivityTodayAstronomical screen = Robolectric.buildActivity(ActivityTodayAstronomical.class).setup().get();
            ActivityTodayAstronomicalBinding binding = screen.binding;
            // At most 100 rounds of a 50 ms sleep and a looper idle, about 5 s in all, give the
            // response time to arrive from another thread and reach the views.
            for (int i = 0; i < 100 && binding.astDate.getText().length() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(screen.getTodayDateString(), binding.astDate.getText().toString());
            // The pattern fixes the format but not the phase name or the percentage, which change
            // with the day.
            assertTrue(binding.astTitle.getText().toString().matches("The moon: .*, \\d+% lit"));
            assertTrue(binding.astExplanation.getText().toString().contains("Next full moon: "));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedRequestShowsTheErrorWithItsRetryButton() throws Exception {
        // start().stop() leaves a stopped server behind, so the screen's request fails.
        StandInScreenTest.start().stop();
        StandInScreenTest.online();
        // astronomyData is static; a value left by the success test could otherwise be shown in
        // place of the error.
        ActivityTodayAstronomicalBase.astronomyData = null;
        ActivityTodayAstronomical screen = Robolectric.buildActivity(ActivityTodayAstronomical.class).setup().get();
        ActivityTodayAstronomicalBinding binding = screen.binding;
        for (int i = 0; i < 100 && binding.loadingErrorLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, binding.loadingErrorLayout.getVisibility());
        assertEquals(View.GONE, binding.loadingPb.getVisibility());
        assertEquals(screen.getString(R.string.request_data_fail_tx), binding.errorTextTv.getText().toString());
    }
}
