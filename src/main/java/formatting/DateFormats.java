package formatting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;

/**
 * New date and time formats that follow the user's settings: the 24-hour clock and the date
 * pattern (yyyy/MM/dd, dd/MM/yyyy or MM/dd/yyyy). Each call gives a new instance, in the device's
 * time zone until the caller sets the city's.
 */
public final class DateFormats {

    public static SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat(AppSettings.is24HourFormat() ? "HH:mm" : "h:mm a", Locale.getDefault());
    }

    public static SimpleDateFormat getHourFormat() {
        return new SimpleDateFormat(AppSettings.is24HourFormat() ? "HH:00" : "h a", Locale.getDefault());
    }

    public static String getDatePattern() {
        return AppSettings.getDateFormat();
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(getDatePattern(), Locale.getDefault());
    }

    /** The date pattern without its year, e.g. dd/MM for dd/MM/yyyy. */
    public static SimpleDateFormat getShortDateFormat() {
        String pattern = getDatePattern().replace("yyyy", "").replaceAll("^/|/$", "");
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** The date pattern followed by the time to the minute. */
    public static SimpleDateFormat dateTimeMin() {
        return new SimpleDateFormat(getDatePattern() + (AppSettings.is24HourFormat() ? " HH:mm" : " h:mm a"), Locale.getDefault());
    }

    /** A temperature given in Celsius, in the user's unit. */
    public static String formatTemperature(double celsius) {
        return TemperatureFormat.formatTemperature(celsius);
    }

    /** High and low temperature, "high/low". */
    public static String formatTemperatureRange(double high, double low) {
        return formatTemperature(high) + "/" + formatTemperature(low);
    }

    /** A wind speed given in km/h, in the user's unit. */
    public static String formatValue(double kmh) {
        return Math.round(TemperatureFormat.convertWindSpeed(kmh)) + TemperatureFormat.getWindSpeedUnit();
    }

    public static SimpleDateFormat getWeekdayFormat() {
        return new SimpleDateFormat("EEE", Locale.getDefault());
    }

    /** Today's date in a date pattern, as the settings show a choice of pattern. */
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
