package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Ny, a loader); the SDK is not served. */
public class Ny {
    public Object b(XE request, OE settings) {
        return null;
    }
}
