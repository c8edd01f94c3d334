package logging;

/** Stands in for Crashlytics' disabled breadcrumb source (internal). */
public class PlaceholderLogSource implements LogSource {
}
