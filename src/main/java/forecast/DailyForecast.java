package forecast;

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
}
