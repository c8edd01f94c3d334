package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (IJ, an overlay service connection); the SDK is not served. */
public class IJ {
    public iJ j;
}
