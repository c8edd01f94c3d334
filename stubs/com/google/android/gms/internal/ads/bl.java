package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (bl, an lL over a CJ of a given length and an inner lL); the SDK is not served. */
public class bl implements lL {
    public final CJ source;
    public final int length;
    public final lL inner;

    public bl(CJ source, int length, lL inner) {
        this.source = source;
        this.length = length;
        this.inner = inner;
    }
}
