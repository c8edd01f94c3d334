package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (YK, a message source); the SDK is not served. */
public interface YK {
    CL F();
}
