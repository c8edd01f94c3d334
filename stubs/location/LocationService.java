package location;

/** Stands in for Play services location's client binder (internal): connected on demand, it hands out its service. */
public class LocationService {
    public void ensureConnected() {
    }

    public Object obtainService() {
        return new LocationController();
    }
}
