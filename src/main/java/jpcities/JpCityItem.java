package jpcities;

import forecast.LocationInfo;

/** A city of the Japanese city picker. */
public final class JpCityItem {
    public final LocationInfo city;

    public JpCityItem(LocationInfo city) {
        this.city = city;
    }

    @Override
    public String toString() {
        return city.name + " (" + city.latitude + ", " + city.longitude + ")";
    }
}
