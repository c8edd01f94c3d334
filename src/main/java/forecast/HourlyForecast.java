package forecast;

import java.util.ArrayList;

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

    // Filled by WeatherReport.apply.
    public int cityId;
    /** cityId:time, which the screens pass around to find the hour again. */
    public String id;
    public int iconRes;
    /** The hour's data points in type order. */
    public ArrayList<DataPoint> details = new ArrayList<>();
}
