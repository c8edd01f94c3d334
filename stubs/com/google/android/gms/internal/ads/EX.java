package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (EX, an event extra); the SDK is not served. */
public class EX {
    public final int a;

    public EX(int a) {
        this.a = a;
    }
}
