package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (A8, a hash function); the SDK is not served. */
public class A8_2 {
    public A8_2(int type) {
    }

    public byte[] p(String value) {
        throw new UnsupportedOperationException("Google Mobile Ads SDK is not available");
    }
}
