package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Test;

/** The stand-in server's formulas. */
public class WeatherStandInServerTest {

    @Test
    public void sunriseAndSunsetFollowPlaceAndDate() {
        // London at the June solstice: about 03:43 and 20:21 UTC.
        long[] london = WeatherStandInServer.sunTimes(51.5085, -0.1257, LocalDate.of(2026, 6, 21));
        assertEquals(3 * 60 + 43, minutes(london[0]), 3);
        assertEquals(20 * 60 + 21, minutes(london[1]), 3);
        // Tokyo's sunrise falls on the UTC day before its local date.
        long[] tokyo = WeatherStandInServer.sunTimes(35.6895, 139.6917, LocalDate.of(2026, 1, 1));
        assertEquals(21 * 60 + 51, minutes(tokyo[0]), 3);
        assertTrue(tokyo[0] < LocalDate.of(2026, 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        assertTrue(tokyo[1] - tokyo[0] < 10 * 3600000L);
    }

    static int minutes(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC).toLocalTime().toSecondOfDay() / 60;
    }

    @Test
    public void temperatureFollowsLatitudeSeasonAndHour() {
        assertTrue(WeatherStandInServer.temperature(50, 200, 15, 2) > WeatherStandInServer.temperature(50, 15, 15, 2));
        assertTrue(WeatherStandInServer.temperature(-35, 15, 15, 2) > WeatherStandInServer.temperature(-35, 200, 15, 2));
        assertTrue(WeatherStandInServer.temperature(0, 100, 15, 2) > WeatherStandInServer.temperature(60, 100, 15, 2));
        assertTrue(WeatherStandInServer.temperature(40, 100, 15, 2) > WeatherStandInServer.temperature(40, 100, 3, 2));
    }

    @Test
    public void weatherCodesAreTheAppsCodes() {
        assertEquals(1, WeatherStandInServer.weatherCode(5, 20, true));
        assertEquals(4, WeatherStandInServer.weatherCode(20, 20, false));
        assertEquals(5, WeatherStandInServer.weatherCode(50, 20, false));
        assertEquals(6, WeatherStandInServer.weatherCode(70, 5, true));
        assertEquals(9, WeatherStandInServer.weatherCode(95, -3, true));
    }

    @Test
    public void aqiFollowsTheEpaBreakpoints() {
        assertEquals(50, WeatherStandInServer.usAqi(12));
        assertEquals(100, WeatherStandInServer.usAqi(35.4));
        assertEquals(500, WeatherStandInServer.usAqi(900));
    }
}
