package adspreview;

import android.content.Context;
import android.net.Uri;

/** Stands in for the Google Mobile Ads SDK's in-app preview manager (not served): no preview server answers. */
public class PreviewManager {
    public final Object lock = new Object();
    public String status = "";
    public String creativeToken = "";
    public boolean linked;

    /** No response: there is no preview server. */
    public static String fetchResponse(Context context, String url, String token) {
        return null;
    }

    public static void showMessage(Context context, String message, boolean isError, boolean longDuration) {
    }

    public Uri buildPreviewUrl(Context context, String baseUrl, String adUnitId, String token) {
        return Uri.parse(baseUrl == null ? "" : baseUrl).buildUpon()
                .appendQueryParameter("ad_unit_id", adUnitId)
                .appendQueryParameter("token", token)
                .build();
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public void requestLinking(Context context, String adUnitId, String token) {
    }
}
