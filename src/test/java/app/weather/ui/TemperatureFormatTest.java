/*
 * Robolectric tests of TemperatureFormat's unit handling. Unit choices are read through
 * PrefsCache, and the cache is cleared whenever stored settings change. The worked numbers show
 * each conversion: 21.4 °C is 70.52 °F, which rounds to 71. 36 km/h is 10 m/s, 10 km is about 6.21
 * mi, and 12.7 mm is 1.27 cm.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;

import forecast.DataPoint;
import prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Weather values in the units the settings choose. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureFormatTest {

    @Before
    public void setUp() {
        // Formatting reads settings through this application, so it must be set before any call.
        AppSettings.app = RuntimeEnvironment.getApplication();
        // Clears cached settings so each test starts from stored or default values.
        PrefsCache.Holder.INSTANCE.values.clear();
    }

    @Test
    public void temperatureFollowsTheUnitSetting() {
        // Robolectric's locale is en-US, where AppSettings defaults to Fahrenheit.
        assertEquals("71°", TemperatureFormat.formatTemperature(21.4));
        // Caches 0 for the temperature unit, which the next assertion shows to be Celsius: 21.4
        // rounds to 21.
        PrefsCache.Holder.INSTANCE.putCached(0, "setting_temperature_unit");
        assertEquals("21°", TemperatureFormat.formatTemperature(21.4));
    }

    @Test
    public void dataPointsAreFormattedByType() {
        // Wind speed keeps km/h, 63.6 % rounds to 64, visibility gets one decimal, and a text
        // value like NE passes through unchanged.
        assertEquals("36 km/h", TemperatureFormat.formatDataPoint(new DataPoint(13, "36")));
        assertEquals("64%", TemperatureFormat.formatDataPoint(new DataPoint(21, "63.6")));
        assertEquals("10.0 km", TemperatureFormat.formatDataPoint(new DataPoint(22, "10")));
        assertEquals("NE", TemperatureFormat.formatDataPoint(new DataPoint(15, "NE")));
        PrefsHelper.putInt(AppSettings.app, "setting_wind_unit", 2);
        PrefsHelper.putInt(AppSettings.app, "setting_visibility_unit", 1);
        PrefsHelper.putInt(AppSettings.app, "setting_rainfall_unit", 1);
        // Without this clear, the cached default units would hide the values just stored.
        PrefsCache.Holder.INSTANCE.values.clear();
        assertEquals("10 m/s", TemperatureFormat.formatDataPoint(new DataPoint(13, "36")));
        assertEquals("6.2 mi", TemperatureFormat.formatDataPoint(new DataPoint(22, "10")));
        // Rainfall unit 1 divides 12.7 mm by 10 to give 1.27 cm.
        assertEquals("1.27 cm", TemperatureFormat.formatDataPoint(new DataPoint(27, "12.7")));
    }

    @Test
    public void windLevelIsBeaufortOfTheShownSpeed() {
        // Default wind unit is km/h.
        assertEquals(0, TemperatureFormat.toWindLevel(0.5));
        // Beaufort ranges: 0.5 km/h is below 1 (level 0), 15 falls in 12–19 (level 3), and 130 is
        // above 118 (level 12).
        assertEquals(3, TemperatureFormat.toWindLevel(15));
        assertEquals(12, TemperatureFormat.toWindLevel(130));
        PrefsHelper.putInt(AppSettings.app, "setting_wind_unit", 2);
        PrefsCache.Holder.INSTANCE.values.clear();
        // 10 m/s is 36 km/h: level 5.
        assertEquals(5, TemperatureFormat.toWindLevel(10));
        // 24-hour times come out in en-US 12-hour form, with the midnight hour shown as 12 AM.
        assertEquals("8:05 PM", TemperatureFormat.formatTime("20:05"));
        assertEquals("12:30 AM", TemperatureFormat.formatTime("00:30"));
    }
}
