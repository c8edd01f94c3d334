package app.measurement;

/** Stands in for Firebase measurement's event service (internal): its upload manager. */
public class EventProcessor {
    public AppMeasurement measurement;
}
