package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Z4, a request's error listener); the SDK is not served. */
public interface Z4_2 {
    void e(d5_2 error);
}
