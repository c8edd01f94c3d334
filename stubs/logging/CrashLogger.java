package logging;

import android.util.Log;

/** Stands in for Crashlytics' Logger (internal). */
public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public boolean canLog(int level) {
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logMessage(String message) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void logError(String message, Throwable error) {
        if (canLog(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, error);
        }
    }
}
