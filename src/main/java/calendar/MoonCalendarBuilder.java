package calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/** Lays out a month page of the moon calendar. */
public class MoonCalendarBuilder {
    public static final int DAYS = 42;
    /** The zone of the place shown; its day is marked today. */
    public final TimeZone timeZone;

    public MoonCalendarBuilder(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * The 42 days (6 weeks) of the page holding the month of the given instant, from the first day
     * of the week that holds the month's first day.
     */
    public ArrayList<MoonDayInfo> buildMonth(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        int month = cal.get(Calendar.MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        int lead = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -lead);
        Calendar now = Calendar.getInstance(timeZone);
        ArrayList<MoonDayInfo> days = new ArrayList<>(DAYS);
        for (int i = 0; i < DAYS; i++) {
            MoonDayInfo day = new MoonDayInfo();
            day.time = cal.getTimeInMillis();
            day.dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            day.inMonth = cal.get(Calendar.MONTH) == month;
            day.today = cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && cal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
            days.add(day);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
