package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Tj, a result listener); the SDK is not served. */
public interface Tj {
    void e(Object result);
}
