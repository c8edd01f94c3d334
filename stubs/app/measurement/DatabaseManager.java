package app.measurement;

/** Stands in for the measurement scion's central object of Firebase measurement internals (zzhy). */
public class DatabaseManager implements TaskContext {
    public ErrorLogGroup logGroup;
    public TaskScheduler scheduler;
    public PreferenceStore prefs;
    public ConfigStore config;
    public MeasurementUtils utils;
    public ContextTracker contextTracker;
    public DiagnosticLog log;
    public AppInfo appInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public boolean isDisabled() {
        return false;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public static void ensureCreated(Object component) {
        checkInitialized(component);
    }

    public static void checkHelperInitialized(Object component) {
        checkInitialized(component);
    }

    public static void checkTrackerInitialized(Object component) {
        checkInitialized(component);
    }

    /** The context of the measurement components; its queue table holds no bundle here. */
    public android.content.Context context;
    public app.service.ServiceComponent linkComponent;
    public ErrorLogGroup logger;
    public IdentityCache identityCache;

    public static void ensureReady(Object component) {
        checkInitialized(component);
    }

    public static void ensureActive(Object component) {
        checkInitialized(component);
    }
    public Analytics analytics;

    /** The scion's event logger: no event is stored here. */
    public static class Analytics {
        public void logEvent(String origin, String name, android.os.Bundle params) {
        }
    }

    public void checkOnThread() {
    }

    public void checkInitialized() {
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return android.database.sqlite.SQLiteDatabase.create(null);
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public void retryRows(java.util.List<Long> rowIds) {
    }

    /** The app's identifiers, the member called here. */
    public interface AppInfo {
        String getGoogleAppId();
    }
}
