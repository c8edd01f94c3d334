package app.tracing;

import android.util.Log;

/** Stands in for a helper that R8 outlined in the app's minified build: appends a value and logs the text. */
public final class TraceLogger {
    public static void log(StringBuilder message, int value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }
}
