/*
 * Robolectric test that builds 48 coming hourly forecasts and two days of sunrise and sunset, then
 * passes them to WeatherUtils.buildHourlyItems. It checks that the four sun markers are added to
 * the hours and that none of the hours is dropped.
 */
package app.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import forecast.DailyForecast;
import forecast.ForecastItem;
import forecast.HourlyForecast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hourly items with the sun markers of two days keep every coming hour. */
@RunWith(RobolectricTestRunner.class)
public class HourlyItemsTest {

    @Test
    public void sunMarkersCutNoHourOff() {
        long hour = 3600_000L;
        // Rounds now down to the whole hour and adds one, so every hour starts in the future.
        long start = System.currentTimeMillis() / hour * hour + hour;
        ArrayList<HourlyForecast> hourly = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            HourlyForecast forecast = new HourlyForecast();
            forecast.time = start + i * hour;
            hourly.add(forecast);
        }
        ArrayList<DailyForecast> daily = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            DailyForecast forecast = new DailyForecast();
            // Sunrise and sunset fall on the half hour (6:30 and 18:30 after start) so that each
            // marker sits between two hourly items.
            forecast.sunrise = start + (day * 24 + 6) * hour + hour / 2;
            forecast.sunset = start + (day * 24 + 18) * hour + hour / 2;
            daily.add(forecast);
        }
        List<ForecastItem> items = WeatherUtils.buildHourlyItems(daily, hourly);
        // 48 hours plus two sunrises and two sunsets make 52 items.
        assertEquals(52, items.size());
        // The last item is still the 48th hour, so the markers pushed no hour off the end.
        assertSame(hourly.get(47), items.get(51).hourly);
    }
}
