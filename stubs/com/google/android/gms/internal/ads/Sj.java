package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Sj, a failure listener); the SDK is not served. */
public interface Sj {
    void a_7();
}
