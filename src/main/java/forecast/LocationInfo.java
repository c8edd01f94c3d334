package forecast;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import fenvaro.lib.weather.model.LocalizedName;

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
    /** The key radar and alert views look the place up by: its coordinates, "lat,lon". */
    public String key;
    /** Other names of the device's place, from the geocoder; empty for searched cities. */
    public boolean hasAlternateNames;
    public ArrayList<LocalizedName> alternateNames = new ArrayList<>();

    public ArrayList<LocalizedName> getAlternateNames() {
        return alternateNames;
    }

    public static String keyOf(double latitude, double longitude) {
        return String.format(Locale.US, "%.4f,%.4f", latitude, longitude);
    }
}
