package location;

import android.location.Location;

/** Stands in for Play services location's remote service (internal); no location is known here. */
public class LocationController {
    public Location lastLocationFor(Object request) {
        return null;
    }

    public Location lastLocation() {
        return null;
    }
}
