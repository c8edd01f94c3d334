package app.measurement;

/** Stands in for Firebase measurement's event service (internal): its upload manager. */
public class EventProcessor {
    public AppMeasurement measurement;
    public final Service service = new Service();

    /** The measurement service's user properties; none are stored here. */
    public static class Service {
        public void checkReady() {
        }

        public void removeProperty(String name, Object appInfo) {
        }

        public void setProperty(Object property, Object appInfo) {
        }
    }
}
