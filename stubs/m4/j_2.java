package m4;

/** Stands in for the Google Mobile Ads SDK's logger under the app's minified name (m4.j); the SDK is not served. */
public final class j_2 {
    public static void f(String message) {
        android.util.Log.w("Ads", message);
    }

    public static void e(String message, Throwable e) {
        android.util.Log.e("Ads", message, e);
    }

    public static void h(String message, Throwable e) {
        android.util.Log.w("Ads", message, e);
    }
}
