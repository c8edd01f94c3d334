package com.google.android.gms.internal.ads;

/** Stands in for the file supplier of the Google Mobile Ads SDK's disk cache (obfuscated, l5); the SDK is not served. */
public interface l5_2 {
    java.io.File a();
}
