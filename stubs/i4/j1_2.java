package i4;

import android.content.Context;

/** Stands in for the Google Mobile Ads SDK's request parcel factory under its minified name (i4.j1_2); the SDK is not served. */
public class j1_2 {
    public static Object a(Context context, I0_2 request) {
        return request;
    }
}
