package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Zx, an attribution report); the SDK is not served. */
public class Zx {
    public Zx(int type, long time, String adUnit, String url) {
    }
}
