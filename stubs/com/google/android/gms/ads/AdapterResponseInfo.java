package com.google.android.gms.ads;

/** Stands in for the Google Mobile Ads SDK's AdapterResponseInfo (not served). */
public final class AdapterResponseInfo {
    public String getAdSourceName() {
        return "";
    }
}
