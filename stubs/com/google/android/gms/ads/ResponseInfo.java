package com.google.android.gms.ads;

/** Stands in for the Google Mobile Ads SDK's ResponseInfo (not served): no ad is ever loaded, so no adapter. */
public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
