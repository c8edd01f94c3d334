package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (cX, a state owner); the SDK is not served. */
public class cX {
    public GX c;
}
