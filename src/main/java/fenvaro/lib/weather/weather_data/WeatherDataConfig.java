package fenvaro.lib.weather.weather_data;

/**
 * Run mode of the data layer: 0, the default, is the ordinary mode. The location providers read it
 * where they set their timeouts.
 */
public final class WeatherDataConfig {
    public static int mode;
}
