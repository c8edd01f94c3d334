package app.weather.ui;

import android.content.Context;

import java.util.Locale;

import forecast.DataPoint;

/**
 * Turns weather values, which the data layer holds in metric units (degrees Celsius, km/h, km,
 * mm), into text in the units the user chose in AppSettings.
 */
public final class TemperatureFormat {

    public static final String[] WIND_UNITS = {"km/h", "mph", "m/s", "kn", "bft"};
    public static final double[] WIND_FACTORS = {1.0, 0.621371192237, 1 / 3.6, 0.539956803456};

    /** A Celsius temperature in the chosen unit (1 Fahrenheit, else Celsius), rounded. */
    public static int convert(double celsius) {
        return (int) Math.round(AppSettings.getTemperatureUnit() == 1 ? celsius * 9 / 5 + 32 : celsius);
    }

    public static String formatTemperature(double celsius) {
        return convert(celsius) + "°";
    }

    /** The unit of the trend screen's precipitation amounts, which its precipitation title names. */
    public static String getUnitLabel() {
        return getPrecipitationUnit();
    }

    /** A speed in km/h in the chosen wind unit: 0 km/h, 1 mph, 2 m/s, 3 knots, 4 its Beaufort level. */
    public static double convertWindSpeed(double kmh) {
        return windUnit() == 4 ? beaufortLevel(kmh) : kmh * WIND_FACTORS[windUnit()];
    }

    public static String getWindSpeedUnit() {
        return WIND_UNITS[windUnit()];
    }

    public static String formatWindSpeed(String kmh) {
        return String.valueOf(Math.round(convertWindSpeed(Double.parseDouble(kmh))));
    }

    /** The chosen precipitation unit: 0 mm, 1 cm, 2 inches. */
    public static String getPrecipitationUnit() {
        int unit = AppSettings.getRainfallUnit();
        return unit == 1 ? "cm" : unit == 2 ? "in" : "mm";
    }

    /** A data point's value with its unit, by type; a type without a unit gives the value. */
    public static String formatDataPoint(DataPoint point) {
        switch (point.type) {
            case 13:
                // Unit 4 is Beaufort: the level of the speed in place of the speed.
                if (AppSettings.getWindUnit() == 4) {
                    return getWindLevelText(AppSettings.app, toWindLevel(convertWindSpeed(Double.parseDouble(point.value))));
                }
                return formatWindSpeed(point.value) + " " + getWindSpeedUnit();
            case 14:
                return Math.round(Double.parseDouble(point.value)) + "°";
            case 21:
            case 26:
            case 28:
            case 30:
                return Math.round(Double.parseDouble(point.value)) + "%";
            case 22: {
                double km = Double.parseDouble(point.value);
                return AppSettings.getVisibilityUnit() == 1
                        ? String.format(Locale.US, "%.1f mi", km * 0.621371192237)
                        : String.format(Locale.US, "%.1f km", km);
            }
            case 25:
            case 27: {
                double mm = Double.parseDouble(point.value);
                int unit = AppSettings.getRainfallUnit();
                return unit == 2
                        ? String.format(Locale.US, "%.2f in", mm / 25.4)
                        : unit == 1 ? String.format(Locale.US, "%.2f cm", mm / 10)
                        : String.format(Locale.US, "%.1f mm", mm);
            }
            case 32:
            case 72:
                return String.valueOf(Math.round(Double.parseDouble(point.value)));
            default:
                return point.value;
        }
    }

    /** Unit names by quantity: temperature, wind speed, precipitation, visibility. */
    public static final String[][] UNIT_NAMES = {{"°C", "°F"}, WIND_UNITS, {"mm", "cm", "in"}, {"km", "mi"}};
    /** The same unit table under the name the daily chart reads. */
    public static final String[][] LABELS = UNIT_NAMES;

    /** Upper bounds in km/h of Beaufort levels 0 to 11; faster winds are level 12. */
    private static final double[] BEAUFORT_KMH = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};

    /** The Beaufort level of a wind speed given in the chosen wind unit, which under Beaufort is the level. */
    public static int toWindLevel(double speed) {
        return windUnit() == 4 ? (int) speed : beaufortLevel(speed / WIND_FACTORS[windUnit()]);
    }

    private static int beaufortLevel(double kmh) {
        int level = 0;
        while (level < BEAUFORT_KMH.length && kmh >= BEAUFORT_KMH[level]) {
            level++;
        }
        return level;
    }

    /** The text of a Beaufort wind level (see toWindLevel). */
    public static String getWindLevelText(Context context, int level) {
        return context.getString(com.fenvaro.weather.R.string.wind_level_format, level);
    }

    /** A Celsius temperature as a whole number in the chosen unit, for seek bars. */
    public static int toProgress(double celsius) {
        return convert(celsius);
    }

    /** The unit a data point's value is shown in, by type; a type without a unit gives "". */
    public static String formatUnit(DataPoint point) {
        switch (point.type) {
            case 13:
                return getWindSpeedUnit();
            case 14:
                return "°";
            case 21:
            case 26:
            case 28:
            case 30:
                return "%";
            case 22:
                return AppSettings.getVisibilityUnit() == 1 ? "mi" : "km";
            case 25:
            case 27:
                return getPrecipitationUnit();
            default:
                return "";
        }
    }

    /** A 24-hour "HH:mm" time as 12-hour text ("8:05 PM"); other text is given back as is. */
    public static String formatTime(String hhmm) {
        try {
            String[] parts = hhmm.split(":");
            int hour = Integer.parseInt(parts[0].trim());
            int minute = Integer.parseInt(parts[1].trim());
            int h12 = hour % 12 == 0 ? 12 : hour % 12;
            return String.format(Locale.US, "%d:%02d %s", h12, minute, hour < 12 ? "AM" : "PM");
        } catch (RuntimeException e) {
            return hhmm;
        }
    }

    public static int windUnit() {
        int unit = AppSettings.getWindUnit();
        return unit >= 0 && unit < WIND_UNITS.length ? unit : 0;
    }
}
