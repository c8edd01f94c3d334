package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Z8, a queued event); the SDK is not served. */
public class Z8 {
    public static void b(Z8 event) {
    }
}
