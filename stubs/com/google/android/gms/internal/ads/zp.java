package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (zp, a callback); the SDK is not served. */
public class zp {
    public zp(int kind, Object target) {
    }
}
