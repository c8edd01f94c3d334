package app.weather.ui;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeUtils {

    /**
     * Shared by every method here. clear() does not reset the time zone, so getCurrentPeriod sets
     * the default zone before reading hours.
     */
    public static final Calendar calendar = Calendar.getInstance();

    /**
     * The comparisons are strict, so an exact boundary falls to the next smaller unit: 3,600,000
     * ms gives "0 hrs 60 mins", and 86,400,000 ms gives "24 hrs 0 mins". Seconds are dropped.
     */
    public static final String formatDuration(long milliseconds) {
        StringBuilder result = new StringBuilder();
        if (milliseconds > 86400000L) {
            result.append(milliseconds / 86400000L);
            result.append(" day ");
            milliseconds %= 86400000L;
        }
        if (milliseconds > 3600000L) {
            result.append(milliseconds / 3600000L);
            result.append(" hrs ");
            milliseconds %= 3600000L;
        } else {
            result.append("0 hrs ");
        }
        if (milliseconds > 60000L) {
            result.append(milliseconds / 60000L);
            result.append(" mins");
        } else {
            result.append("0 mins");
        }
        return result.toString();
    }

    /**
     * Keeps only the hour and minute in timeZone and rebuilds them on one fixed date in the same
     * zone, so the results compare times of day regardless of date.
     */
    public static final long toTimeZoneHourMinute(Calendar calendar, long value, TimeZone timeZone) {
        calendar.setTimeZone(timeZone);
        calendar.setTimeInMillis(value);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    /**
     * Hours 5 and 6 give 1, 7 to 16 give 0, 17 and 18 give 2, and all other hours give 3.
     */
    public static final int getCurrentPeriod() {
        Calendar cal = calendar;

        cal.clear();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());

        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 7) {
            return 1;
        }
        if (hour >= 7 && hour < 17) {
            return 0;
        }

        return hour >= 17 && hour < 19 ? 2 : 3;
    }

    /**
     * A missing forecast, a missing zone, or a sunrise or sunset of 0 falls back to
     * getCurrentPeriod. Any exception, such as from a null locationInfo, gives 0.
     */
    public static final int getPeriodForSun(forecast.LocationInfo locationInfo, forecast.DailyForecast dailyForecast) {
        try {
            if (dailyForecast == null) {
                return getCurrentPeriod();
            }

            long sunset = dailyForecast.sunset;
            long sunrise = dailyForecast.sunrise;
            TimeZone timeZone = locationInfo.timeZone;

            if (timeZone == null) {
                return getCurrentPeriod();
            }
            if (sunrise == 0L || sunset == 0L) {
                return getCurrentPeriod();
            }

            Calendar cal = calendar;

            long start = toTimeZoneHourMinute(cal, sunrise, timeZone);
            long end = toTimeZoneHourMinute(cal, sunset, timeZone);
            long now = toTimeZoneHourMinute(cal, System.currentTimeMillis(), timeZone);

            long divisor = start - 3600000L;
            // The divisor falls back to 1 when start is exactly one hour, which avoids an
            // ArithmeticException.
            long remainder = now % (divisor == 0L ? 1L : divisor);
            // Up to two hours after sunrise, the real instant decides: before today's sunrise
            // gives 3, otherwise 0.
            if (remainder >= 0L && now <= start + 7200000L) {
                if (System.currentTimeMillis() < sunrise) {
                    return 3;
                } else {
                    return 0;
                }
            }
            // 1.8E06 ms is 30 minutes. Because of it, this comparison is done in double.
            if (now > start + 7200000L && now < end - 1.8E06) {
                return 0;
            }
            // This is checked before the next branch, so from sunset onward the result is 3, and
            // the branch below only sees the half hour before sunset.
            if (now >= end) {
                return 3;
            }
            if (now <= end + 1.8E06 && remainder >= 0L) {
                return 0;
            }
            if (now >= start) {
                return 0;
            }
            return 3;

        } catch (Exception ignored) {
            ignored.printStackTrace();
            return 0;
        }
    }

}
