package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (el, a holder of flag keys); the SDK is not served. */
public final class el {
    public static final Object c0 = new Object();

    private el() {
    }
}
