package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (z8, a word splitter); the SDK is not served. */
public final class z8_2 {
    public static int a(String word) {
        throw new UnsupportedOperationException("Google Mobile Ads SDK is not available");
    }

    public static String[] b(String line, boolean keepCase) {
        throw new UnsupportedOperationException("Google Mobile Ads SDK is not available");
    }
}
