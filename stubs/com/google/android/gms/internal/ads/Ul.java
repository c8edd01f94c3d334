package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Ul, a target callback); the SDK is not served. */
public interface Ul {
    void e(Object target);
}
