package app.dates;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for helpers that R8 outlined in the app's minified build: formats a time with a format;
 * puts a prefix before a number ("0" + month, "Lv " + level).
 */
public final class DateUtils {
    public static String formatDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
