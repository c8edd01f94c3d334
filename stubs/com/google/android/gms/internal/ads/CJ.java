package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (CJ, made from a byte array); the SDK is not served. */
public class CJ {
    public final byte[] bytes;

    public CJ(byte[] bytes) {
        this.bytes = bytes;
    }
}
