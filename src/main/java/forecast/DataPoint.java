package forecast;

/**
 * One value of a forecast, keyed by type id: 13 wind speed, 14 wind direction in degrees, 15 and
 * 16 wind direction text, 21 humidity, 22 visibility, 25 and 27 precipitation amount, 26
 * precipitation probability, 28 cloud cover, 30 thunder probability, 32 UV index (the AQI on
 * current conditions), 33 UV text, 72 UV index.
 */
public class DataPoint {
    public int type;
    public String value;
    /** The name and icon resources of the point's type, set by ForecastUtils.points; icons have no art yet (0). */
    public int nameRes;
    public int iconRes;

    public DataPoint() {
    }

    public DataPoint(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
