package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvaro.weather.Online;
import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;

import java.io.File;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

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
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherStandInServer server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
        Online.connect();
        try {
            ActivityTodayAstronomical screen = Robolectric.buildActivity(ActivityTodayAstronomical.class).setup().get();
            ActivityTodayAstronomicalBinding binding = screen.binding;
            for (int i = 0; i < 100 && binding.astDate.getText().length() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(screen.getTodayDateString(), binding.astDate.getText().toString());
            assertTrue(binding.astTitle.getText().toString().matches("The moon: .*, \\d+% lit"));
            assertTrue(binding.astExplanation.getText().toString().contains("Next full moon: "));
        } finally {
            server.stop();
        }
    }
}
