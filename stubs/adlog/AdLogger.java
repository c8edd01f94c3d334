package adlog;

import android.util.Log;

/** Stands in for the Google Mobile Ads SDK's internal logger (not served), the member called here. */
public final class AdLogger {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }
}
