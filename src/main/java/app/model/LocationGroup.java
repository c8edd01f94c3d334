/*
 * Holds a name and a list of LocationInfo cities in final fields. The list is kept by reference,
 * not copied, so later changes the caller makes to it show here.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import forecast.LocationInfo;

public final class LocationGroup {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final String name;
    public final List<LocationInfo> cities;

    public LocationGroup(String name, List<LocationInfo> cities) {
        this.name = name;
        this.cities = cities;
    }
}
