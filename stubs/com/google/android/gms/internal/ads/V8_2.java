package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stands in for an obfuscated Google Mobile Ads SDK class (V8, an app open ad loader); the SDK is not served. */
public class V8_2 {
    public V8_2(Context context, String adUnitId, Object params, int orientation, Object callback) {
    }

    public void a() {
        throw new IllegalStateException("Google Mobile Ads SDK is not available");
    }
}
