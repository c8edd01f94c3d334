package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (AX, a state provider); the SDK is not served. */
public class AX {
    public Object n() {
        return null;
    }
}
