package app.weather.holder;

/**
 * The name picked in the city name dialog: an index into the city's alternate names, -1 until
 * one is picked.
 */
public final class CitySelectionHolder {
    public int index = -1;
}
