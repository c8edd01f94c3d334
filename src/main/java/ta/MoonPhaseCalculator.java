package ta;

import android.content.res.Resources;

import java.util.TimeZone;

/**
 * Moon age and phase from the mean synodic month, counted from the new moon of 2000-01-06 18:14 UTC.
 * Phase indexes run 1..8: new, waxing crescent, first quarter, waxing gibbous, full, waning gibbous,
 * last quarter, waning crescent. Ages run 1..30, 1 being the new moon and 15 the full moon.
 */
public class MoonPhaseCalculator {

    private static final double SYNODIC_MONTH = 29.530588853;
    private static final long REFERENCE_NEW_MOON = 947182440000L;
    private static final double DAY_MILLIS = 86400000.0;

    /** Days since the last new moon at the given instant, 0 up to the synodic month. */
    private static double ageDays(long utcMillis) {
        double days = (utcMillis - REFERENCE_NEW_MOON) / DAY_MILLIS;
        double age = days % SYNODIC_MONTH;
        return age < 0 ? age + SYNODIC_MONTH : age;
    }

    /** The phase at the instant as a fraction of the synodic month: 0 new, 0.5 full. */
    public double getMoonPhase(long timeMillis, TimeZone timeZone) {
        return ageDays(timeMillis) / SYNODIC_MONTH;
    }

    /** Phase index 1..8 of a phase fraction, each index centred on its phase. */
    public static int getPhaseIndex(double phase) {
        return (int) Math.floor(phase * 8 + 0.5) % 8 + 1;
    }

    /** Wall-clock millis of the instant in the zone (the device zone without one). */
    public static long toLocalMillis(long utcMillis, TimeZone timeZone) {
        TimeZone zone = timeZone != null ? timeZone : TimeZone.getDefault();
        return utcMillis + zone.getOffset(utcMillis);
    }

    /** Moon age 1..30 at the wall-clock time in the zone. */
    public int getMoonAge(long localMillis, TimeZone timeZone) {
        TimeZone zone = timeZone != null ? timeZone : TimeZone.getDefault();
        long utcMillis = localMillis - zone.getOffset(localMillis);
        return Math.min(30, (int) ageDays(utcMillis) + 1);
    }

    /** Phase index 1..8 of a moon age 1..30. */
    public static int getPhase(int moonAge) {
        return getPhaseIndex((moonAge - 1) / SYNODIC_MONTH);
    }

    /** Density-independent pixels to pixels on the device's display. */
    public static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
