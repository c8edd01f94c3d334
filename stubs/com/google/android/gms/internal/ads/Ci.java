package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Ci, a rewarded ad loader); the SDK is not served. */
public class Ci {
    public Ci(Context context, String adUnitId) {
    }

    public void f(Object params, qw callback) {
        throw new IllegalStateException("Google Mobile Ads SDK is not available");
    }
}
