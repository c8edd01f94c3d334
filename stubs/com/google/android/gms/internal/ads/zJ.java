package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (zJ, an overlay display callback); the SDK is not served. */
public class zJ {
    public zJ(AJ overlay, Object callback) {
    }
}
