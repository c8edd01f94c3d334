package forecast;

/**
 * A row of the hourly list: an hour's forecast (type 0), or a sunrise (type 1) or sunset (type 2)
 * marker carrying the data of the hour after it.
 */
public class ForecastItem {
    public static final int TYPE_HOUR = 0;
    public static final int TYPE_SUNRISE = 1;
    public static final int TYPE_SUNSET = 2;

    public int type = TYPE_HOUR;
    public HourlyForecast hourly;

    public ForecastItem(HourlyForecast hourly) {
        this.hourly = hourly;
    }
}
