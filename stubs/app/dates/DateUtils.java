package app.dates;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Stands in for a helper that R8 outlined in the app's minified build: formats a time with a format. */
public final class DateUtils {
    public static String formatDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }
}
