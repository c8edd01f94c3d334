package calendar;

/** A day cell of the moon calendar. */
public class MoonDayInfo {
    /** Start of the day, epoch millis. */
    public long time;
    public int dayOfMonth;
    /** Whether the day belongs to the month the page shows (the leading and trailing days do not). */
    public boolean inMonth;
    public boolean today;
}
