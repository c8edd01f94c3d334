package app.weather.ui;

import java.util.Locale;

import forecast.DataPoint;

/**
 * Turns weather values, which the data layer holds in metric units (degrees Celsius, km/h, km,
 * mm), into text in the units the user chose in AppSettings.
 */
public final class TemperatureFormat {

    public static final String[] WIND_UNITS = {"km/h", "mph", "m/s", "kn"};
    public static final double[] WIND_FACTORS = {1.0, 0.621371192237, 1 / 3.6, 0.539956803456};

    /** A Celsius temperature in the chosen unit (1 Fahrenheit, else Celsius), rounded. */
    public static int convert(double celsius) {
        return (int) Math.round(AppSettings.getTemperatureUnit() == 1 ? celsius * 9 / 5 + 32 : celsius);
    }

    public static String formatTemperature(double celsius) {
        return convert(celsius) + "°";
    }

    public static String getUnitLabel() {
        return AppSettings.getTemperatureUnit() == 1 ? "°F" : "°C";
    }

    /** A speed in km/h in the chosen wind unit: 0 km/h, 1 mph, 2 m/s, 3 knots. */
    public static double convertWindSpeed(double kmh) {
        return kmh * WIND_FACTORS[windUnit()];
    }

    public static String getWindSpeedUnit() {
        return WIND_UNITS[windUnit()];
    }

    public static String formatWindSpeed(String kmh) {
        return String.valueOf(Math.round(convertWindSpeed(Double.parseDouble(kmh))));
    }

    public static String getPrecipitationUnit() {
        return AppSettings.getRainfallUnit() == 1 ? "in" : "mm";
    }

    /** A data point's value with its unit, by type; a type without a unit gives the value. */
    public static String formatDataPoint(DataPoint point) {
        switch (point.type) {
            case 13:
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
                return AppSettings.getRainfallUnit() == 1
                        ? String.format(Locale.US, "%.2f in", mm / 25.4)
                        : String.format(Locale.US, "%.1f mm", mm);
            }
            case 32:
            case 72:
                return String.valueOf(Math.round(Double.parseDouble(point.value)));
            default:
                return point.value;
        }
    }

    public static int windUnit() {
        int unit = AppSettings.getWindUnit();
        return unit >= 0 && unit < WIND_UNITS.length ? unit : 0;
    }
}
