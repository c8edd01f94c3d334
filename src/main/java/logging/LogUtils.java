package logging;

import android.util.Log;

/** Debug logging of a labelled value. */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs message followed by value under tag. */
    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
