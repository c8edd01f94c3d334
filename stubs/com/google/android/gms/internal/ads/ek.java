package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ek, a player event listener); the SDK is not served. */
public interface ek {
    void c(String event, String key1, String value1, String key2, String value2);
}
