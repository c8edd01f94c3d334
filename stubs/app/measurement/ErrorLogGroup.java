package app.measurement;

/** Stands in for the log component of Firebase measurement internals (zzgo): one channel per level. */
public class ErrorLogGroup {
    public final LogChannel error = new LogChannel();
    public final LogChannel warning = new LogChannel();
    public final LogChannel verbose = new LogChannel();
}
