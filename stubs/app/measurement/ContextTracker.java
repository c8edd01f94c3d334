package app.measurement;

/** Stands in for the screen tracking component of Firebase measurement internals (zzlj). */
public class ContextTracker {
    public ExposureContext currentContext(boolean create) {
        return null;
    }
}
