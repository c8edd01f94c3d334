package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK interface (RK, a maker of an lL); the SDK is not served. */
public interface RK {
    lL a_7();
}
