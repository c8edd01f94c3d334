package fenvaro.lib.weather.weather_data;

/**
 * Run mode of the data layer: 0, the default, is the ordinary mode. The location providers read it
 * where they set their timeouts.
 */
public final class WeatherDataConfig {
    public static int mode;

    /** The same mode as read by the daily screens: mode 3 shows a day's high and low together. */
    public static int getTempDisplayMode() {
        return mode;
    }
}
