/*
 * Takes the city's calendar day at local noon in its time zone, or in the default zone when it has
 * none. It finds that day's solar noon, then solves the sun's hour angle on each side of noon for
 * several altitude thresholds. Rise and set use -0.833°, civil twilight -6°, nautical -12°, the
 * golden hour +6° and the blue hour -4°; the blue evening ends at nautical dusk. A time of -1
 * marks a threshold the sun does not reach that day.
 */
package suninfo;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Sunrise, sunset and twilight times from the NOAA solar equations (accurate to about a minute),
 * for the local calendar day of the city's localTime.
 */
public final class SunInfoCalculator {

    /**
     * Standard rise/set altitude: 0.567° of refraction plus the sun's 0.266° semidiameter.
     */
    private static final double RISE_SET = -0.833;

    private SunInfoCalculator() {
    }

    /** Moves the city to the given instant, then computes its day. */
    public static SunInfoData calculate(CityInfo city, long time) {
        // This overwrites the caller's city.localTime before computing.
        city.setLocalTime(time);
        return calculate(city);
    }

    public static SunInfoData getSunInfo(CityInfo city) {
        return calculate(city);
    }

    public static SunInfoData calculate(CityInfo city) {
        TimeZone zone = city.mTimeZone != null ? city.mTimeZone : TimeZone.getDefault();
        Calendar cal = Calendar.getInstance(zone);
        cal.setTimeInMillis(city.localTime);
        // Anchoring at 12:00 keeps the instant inside the local date. For example, in UTC+6 noon
        // is 06:00 UTC, and solarNoon's longitude shift maps that back to the same UTC day.
        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long localNoon = cal.getTimeInMillis();

        SunInfoData data = new SunInfoData();
        data.cityInfo = city;
        double lat = city.mLatitude, lon = city.mLongitude;
        long[] riseSet = times(localNoon, lat, lon, RISE_SET);
        data.riseMillis = riseSet[0];
        data.setMillis = riseSet[1];
        // When there is no sunrise, the noon altitude decides between polar day and polar night.
        if (riseSet[0] == -1) {
            double noonAltitude = altitudeAtNoon(localNoon, lat, lon);
            data.alwaysUp = noonAltitude > RISE_SET;
            data.alwaysDown = !data.alwaysUp;
        }
        long[] civil = times(localNoon, lat, lon, -6);
        data.civilDawn = civil[0];
        data.civilDusk = civil[1];
        long[] nautical = times(localNoon, lat, lon, -12);
        data.nauticalDawn = nautical[0];
        data.nauticalDusk = nautical[1];
        long[] golden = times(localNoon, lat, lon, 6);
        data.goldenMorningEnd = golden[0];
        data.goldenEveningStart = golden[1];
        long[] blue = times(localNoon, lat, lon, -4);
        data.blueMorningEnd = blue[0];
        data.blueEveningStart = blue[1];
        data.blueEveningEnd = nautical[1];
        return data;
    }

    /** Julian centuries since J2000 of an instant. */
    private static double centuries(long millis) {
        // Epoch milliseconds become days, plus 2440587.5 gives the Julian Day, minus 2451545.0
        // measures from J2000, and dividing by 36525 gives centuries. For example, millis 0 gives
        // -10957.5 / 36525 = -0.3.
        return (millis / 86400000.0 + 2440587.5 - 2451545.0) / 36525.0;
    }

    /** [declination (radians), equation of time (minutes)] at an instant. */
    private static double[] sun(long millis) {
        double t = centuries(millis);
        double l0 = Math.toRadians((280.46646 + t * (36000.76983 + t * 0.0003032)) % 360);
        double m = Math.toRadians(357.52911 + t * (35999.05029 - 0.0001537 * t));
        double e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t);
        double c = Math.toRadians(Math.sin(m) * (1.914602 - t * (0.004817 + 0.000014 * t))
                + Math.sin(2 * m) * (0.019993 - 0.000101 * t) + Math.sin(3 * m) * 0.000289);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - Math.toRadians(0.00569 + 0.00478 * Math.sin(omega));
        double eps0 = 23 + (26 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60) / 60;
        double eps = Math.toRadians(eps0 + 0.00256 * Math.cos(omega));
        // Declination comes from the obliquity and the apparent longitude; equation of time is the
        // difference between the apparent and the mean sun, in minutes.
        double decl = Math.asin(Math.sin(eps) * Math.sin(lambda));
        double y = Math.tan(eps / 2) * Math.tan(eps / 2);
        double eqTime = 4 * Math.toDegrees(y * Math.sin(2 * l0) - 2 * e * Math.sin(m)
                + 4 * e * y * Math.sin(m) * Math.cos(2 * l0) - 0.5 * y * y * Math.sin(4 * l0)
                - 1.25 * e * e * Math.sin(2 * m));
        return new double[]{decl, eqTime};
    }

    /** Solar noon (UTC epoch millis) of the day holding the given local noon. */
    private static long solarNoon(long localNoon, double lon) {
        // For longitude 90 and local noon at 06:00 UTC, adding 6 h gives 12:00 UTC, which floors
        // to that UTC midnight.
        long utcDay = Math.floorDiv(localNoon + (long) (lon / 360 * 86400000L), 86400000L) * 86400000L;
        double[] s = sun(utcDay + 43200000L);
        // 720 minutes, minus 4 minutes per degree east, minus the equation of time. For longitude
        // 90 with eqTime 0 this gives 360 minutes, so solar noon is at 06:00 UTC.
        return utcDay + (long) ((720 - 4 * lon - s[1]) * 60000);
    }

    private static double altitudeAtNoon(long localNoon, double lat, double lon) {
        double decl = sun(solarNoon(localNoon, lon))[0];
        // Noon altitude approximated as 90 minus the gap between latitude and declination;
        // refraction is not included.
        return 90 - Math.abs(lat - Math.toDegrees(decl));
    }

    /** [morning, evening] instants of the sun at the altitude, or -1 each when it is not reached. */
    private static long[] times(long localNoon, double lat, double lon, double altitude) {
        long noon = solarNoon(localNoon, lon);
        long[] result = new long[2];
        for (int i = 0; i < 2; i++) {
            long guess = noon;
            // Two passes: the second takes the declination at the first estimate.
            for (int pass = 0; pass < 2; pass++) {
                double[] s = sun(guess);
                double cosH = (Math.sin(Math.toRadians(altitude)) - Math.sin(Math.toRadians(lat)) * Math.sin(s[0]))
                        / (Math.cos(Math.toRadians(lat)) * Math.cos(s[0]));
                // |cosH| > 1 means the sun never crosses this altitude that day, and the -1 is
                // kept by the break.
                if (cosH > 1 || cosH < -1) {
                    guess = -1;
                    break;
                }
                double hourAngle = Math.toDegrees(Math.acos(cosH));
                // The earth turns 1° in 4 minutes, so an hour angle of 90° puts the event 6 h from
                // noon.
                long offset = (long) (hourAngle * 4 * 60000);
                // Each pass offsets from solar noon, not from the previous guess; only the
                // declination changes between passes.
                guess = i == 0 ? noon - offset : noon + offset;
            }
            result[i] = guess;
        }
        return result;
    }
}
