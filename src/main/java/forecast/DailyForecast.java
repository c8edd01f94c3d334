package forecast;

import java.util.ArrayList;

/**
 * One day of the forecast, with its day and night halves. Temperatures are in degrees Celsius,
 * times in epoch milliseconds.
 */
public class DailyForecast extends DataPoints {
    public long time;
    public double maxTemp;
    public double minTemp;
    public int dayWeatherCode;
    public int nightWeatherCode;
    public int dayIconCode;
    public int nightIconCode;
    public String dayDesc;
    public String nightDesc;
    public long sunrise;
    public long sunset;
    public long moonrise;
    public long moonset;
    /** Chances of precipitation in percent for the day and the night, as served. */
    public double dayPrecipProbability;
    public double nightPrecipProbability;
    /** Longer descriptions where the source gives them; null otherwise. */
    public String dayLongDesc;
    public String nightLongDesc;

    // Filled by WeatherReport.apply from the served fields.
    /** The city's id and cityId:time, which the screens pass around to find the day again. */
    public int cityId;
    public String id;
    public int dayIconRes;
    public int nightIconRes;
    public boolean hasNight;
    /** Whether the report holds hourly forecasts within this day. */
    public boolean hasHourly;
    /** The day's data points in type order; the night's precipitation probability. */
    public ArrayList<DataPoint> dayDetails = new ArrayList<>();
    public ArrayList<DataPoint> nightDetails = new ArrayList<>();

    /** The day's id (cityId:time), as the wind dialog reads it. */
    public String getData() {
        return id;
    }
}
