package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.TimeZone;

import app.weather.ui.AppSettings;
import app.weather.ui.AppExecutors;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5 and the guide's skip: the main screen's start-up work, and city management without a city. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherMainTest {

    WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        // The application's start reads the saved cities on this executor: let it finish first.
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedCitiesStartTheMainScreensStartUpWork() {
        LocationInfo city = new LocationInfo();
        city.id = 1;
        city.name = "Lisbon";
        city.latitude = 38.72;
        city.longitude = -9.14;
        city.timeZone = TimeZone.getTimeZone("Europe/Lisbon");
        WeatherDataManager.addCity(city);
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().get();
        assertNotNull(main.holder);
        assertEquals(1, main.pageAdapter.pages.size());
    }

    @Test
    public void skipStepOpensCityManagement() {
        Intent skip = new Intent(RuntimeEnvironment.getApplication(), ActivityWeatherMain.class).putExtra("ACTION_NEXT", 3);
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class, skip).setup().get();
        assertEquals(ActivityWeatherManage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
