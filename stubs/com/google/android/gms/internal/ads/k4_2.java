package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (k4, a section reader); the SDK is not served. */
public class k4_2 {
    public k4_2(l4_2 extractor, int pid) {
    }
}
