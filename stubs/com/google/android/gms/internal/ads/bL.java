package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (bL, a list copier); the SDK is not served. */
public final class bL {
    private bL() {
    }

    public static Object u(java.util.List<?> items) {
        return new java.util.ArrayList<>(items);
    }
}
