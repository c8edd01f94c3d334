package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (d00, an ad task); the SDK is not served. */
public class d00 {
    public void w() {
    }
}
