package forecast;

/**
 * Conditions of one hour; the current conditions of a report are one too. Temperatures are in
 * degrees Celsius, times in epoch milliseconds.
 */
public class HourlyForecast extends DataPoints {
    public long time;
    public double temperature;
    public double feelsLike;
    public int weatherCode;
    public int iconCode;
    public String description;
    public boolean isDay;
}
