package forecast;

import java.util.TimeZone;

/**
 * A saved city or a search result: the place a weather report is for.
 */
public class LocationInfo {
    public int id;
    public String name;
    public String country;
    public double latitude;
    public double longitude;
    public TimeZone timeZone;
    /** True for the city that follows the device's location. */
    public boolean isCurrentLocation;
}
