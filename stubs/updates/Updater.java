package updates;

/** Stands in for Crashlytics' analytics event logger interface (internal). */
public interface Updater {
}
