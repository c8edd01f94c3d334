package U3;

import android.util.Log;

/** Stands in for Firebase datatransport's Logging under the app's minified name (U3.a). */
public final class a_2 {
    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void b(String tag, String message, Throwable e) {
        Log.e(c(tag), message, e);
    }

    public static void a(Object arg, String tag, String format) {
        String t = c(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, String.format(format, arg));
        }
    }
}
