package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (PA, an ad loader task); the SDK is not served. */
public class PA {
    public void q() {
    }
}
