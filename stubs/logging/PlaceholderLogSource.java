package logging;

/** Stands in for Crashlytics' disabled breadcrumb source (internal). */
public class PlaceholderLogSource implements LogSource {
    /** The disabled source keeps no sink. */
    @Override
    public void subscribe(LogSink sink) {
    }
}
