package m4;

import android.util.Log;

/** Stands in for the Google Mobile Ads SDK's client logger under its minified name (m4.j_2); the SDK is not served. */
public class j_2 {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void f(String message) {
        Log.w(TAG, message);
    }
}
