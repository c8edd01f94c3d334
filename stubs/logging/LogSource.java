package logging;

/** Stands in for Crashlytics' breadcrumb source interface (internal). */
public interface LogSource {
    void subscribe(LogSink sink);
}
