package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK interface (YM, a future callback); the SDK is not served. */
public interface YM {
    void g(Object result);

    void k(Throwable throwable);
}
