package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import standin.StandInScreenTest;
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
        server = StandInScreenTest.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedCitiesStartTheMainScreensStartUpWork() {
        WeatherDataManager.addCity(StandInScreenTest.city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon"));
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().get();
        assertNotNull(main.holder);
        // The page count follows the saved cities: one city gives exactly one page.
        assertEquals(1, main.pageAdapter.pages.size());
    }

    @Test
    public void skipStepOpensCityManagement() {
        Intent skip = new Intent(RuntimeEnvironment.getApplication(), ActivityWeatherMain.class).putExtra("ACTION_NEXT", 3);
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class, skip).setup().get();
        // No looper idle runs before this read, so the intent must already be started during
        // setup().
        assertEquals(ActivityWeatherManage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
