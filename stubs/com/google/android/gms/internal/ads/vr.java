package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (vr, an executor); the SDK is not served. */
public interface vr {
    void T(Runnable task);
}
