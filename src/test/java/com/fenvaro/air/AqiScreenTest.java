/*
 * Robolectric tests of ActivityWeatherAqi opened for a Lisbon city right after the main screen is
 * set up. The report arrives asynchronously, so the tests await the card and map data. The first
 * test checks the level text, arc and pollutant rows, then the daily list's AVG mode and the
 * detail panel of a chosen day. The second test drives the map card's rows and buttons, then
 * follows the intent to BaseAqiMapActivity and checks its holder's coordinates and option.
 */
package com.fenvaro.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.air.ui.AqiMapHolder;
import com.fenvaro.air.ui.BaseAqiMapActivity;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

import aqilevel.AqiLevels;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import standin.StandInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The AQI screen from the main screen's city: its card, daily list and map card. */
@RunWith(RobolectricTestRunner.class)
public class AqiScreenTest extends StandInScreenTest {

    /**
     * Shared by both tests and set in openScreen before each one.
     */
    WeatherReport report;
    ActivityWeatherAqi screen;

    @Before
    public void openScreen() {
        report = WeatherDataManager.addCity(city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon"));
        Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        // Opened at once, before the city's report has arrived.
        screen = Robolectric.buildActivity(ActivityWeatherAqi.class).setup().get();
    }

    @Test
    public void screenFillsWhenTheReportArrivesWithCardAndDailyList() throws Exception {
        TextView value = screen.findViewById(R.id.aqi_value);
        await(() -> value.getText().length() > 0);
        // The shown text is the level name that AqiLevels gives for the report's AQI value.
        assertEquals(screen.getString(AqiLevels.getLevelNameRes(report.aqi.aqiValue, 0)), value.getText().toString());
        // A nonzero height shows that the arc was laid out, not just inflated.
        assertTrue(screen.findViewById(R.id.aqi_arc_view).getHeight() > 0);
        // Six pollutant views were added to the container.
        assertEquals(6, ((android.view.ViewGroup) screen.findViewById(R.id.aqi_pollutant_container)).getChildCount());

        RecyclerView days = screen.findViewById(R.id.aqi_daily_list);
        // Seven days are listed.
        assertEquals(7, days.getAdapter().getItemCount());
        TextView mode = screen.findViewById(R.id.aqi_daily_mode);
        // The mode label's text after the click is AVG.
        mode.performClick();
        assertEquals("AVG", mode.getText().toString());
        // Lets the list rebind in the new mode before its first row is read.
        ShadowLooper.idleMainLooper();
        // In AVG mode, the first row shows the first day's average AQI.
        assertEquals(String.valueOf(report.aqi.daily.get(0).avgAqi), ((TextView) days.getChildAt(0)).getText().toString());
        // Clicking the third row makes the panel describe the third day's average.
        days.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        TextView panel = (TextView) ((android.view.ViewGroup) screen.findViewById(R.id.aqi_daily_panel)).getChildAt(0);
        assertTrue(panel.getText().toString().contains("AQI " + report.aqi.daily.get(2).avgAqi));
    }

    @Test
    public void mapCardShowsTheServersStationsAndOpensTheFullMapOfTheCity() throws Exception {
        AqiMapHolder map = screen.findViewById(R.id.aqi_city_map);
        await(() -> map.currentData != null);
        // The holder's data lists 25 stations from the server's answer.
        assertEquals(25, map.currentData.stations.size());

        // The expand arrow shows the options layout, where the rows below live.
        map.findViewById(R.id.aqi_map_expand_arrow).performClick();
        assertEquals(android.view.View.VISIBLE, map.expandLayout.getVisibility());
        map.findViewById(R.id.aqi_map_tips_row).performClick();
        assertTrue(((CheckBox) map.tipsCheckBox).isChecked());
        map.findViewById(R.id.aqi_map_second_row).performClick();
        // Choosing the second row checks its box and unchecks the first, so the two options
        // exclude each other.
        assertTrue(map.secondOptionBox.isChecked() && !map.firstOptionBox.isChecked());
        map.findViewById(R.id.aqi_map_info).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Robolectric only records the started intent, so the test builds the full map activity
        // from that intent itself.
        map.findViewById(R.id.aqi_map_full).performClick();
        Intent full = shadowOf(screen).getNextStartedActivity();
        BaseAqiMapActivity fullScreen = Robolectric.buildActivity(BaseAqiMapActivity.class, full).setup().get();
        // The full map holder is the first child of the activity's content view.
        AqiFullMapHolder fullMap = (AqiFullMapHolder) ((android.view.ViewGroup) fullScreen.findViewById(android.R.id.content)).getChildAt(0);
        // The card's coordinates reach the full map through the intent.
        assertEquals(38.72, fullMap.latitude, 1e-9);
        assertEquals(-9.14, fullMap.longitude, 1e-9);
        await(() -> fullMap.currentData != null);
        // The option chosen on the card is also checked on the full map.
        assertTrue(fullMap.secondOptionBox.isChecked());
    }
}
