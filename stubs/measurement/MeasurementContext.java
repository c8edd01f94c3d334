package measurement;

/** Stands in for Firebase measurement's scion as a database's context (internal): its logger. */
public class MeasurementContext {
    public app.measurement.ErrorLogGroup logger;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
