package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (f4, a section payload reader); the SDK is not served. */
public class f4_2 {
    public f4_2(k4_2 reader) {
    }
}
