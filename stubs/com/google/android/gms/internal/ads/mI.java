package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK interface (mI, an interstitial load callback); the SDK is not served. */
public interface mI {
    void u(String error);
}
