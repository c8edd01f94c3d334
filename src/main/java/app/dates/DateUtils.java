package app.dates;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Text helpers for date and level labels.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** The prefix followed by the number: (5, "0") gives "05", (3, "Lv ") gives "Lv 3". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** The time, in epoch milliseconds, in the given format and its time zone. */
    public static String formatDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }
}
