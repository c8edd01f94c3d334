package app.logging;

import android.util.Log;

/** Stands in for a helper that R8 outlined in the app's minified build: logs a message and a value. */
public final class AppLogger {
    public static void log(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }
}
