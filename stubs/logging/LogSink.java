package logging;

/** Stands in for Crashlytics' log listener interface (internal). */
public interface LogSink {
    void write(String message);
}
