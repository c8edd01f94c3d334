package app.measurement;

/** Stands in for the log component of Firebase measurement internals (zzgo), as other copies name it. */
public class DiagnosticLog {
    public final LogChannel warning = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel error = new LogChannel();
}
