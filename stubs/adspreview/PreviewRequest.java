package adspreview;

import android.content.Context;

/** Stands in for the Google Mobile Ads SDK's in-app preview request (not served). */
public class PreviewRequest {
    public Context context;
    public String adUnitId;
    public String token;
}
