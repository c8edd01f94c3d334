package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated class of the Google Mobile Ads SDK's bundled media extractor (L_2, an extractor input); the SDK is not served. */
public interface L_2 {
    /** Reads length bytes into target at offset. */
    void C(byte[] target, int offset, int length, boolean allowEndOfInput);
}
