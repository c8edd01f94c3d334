package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Zj, a video view); the SDK is not served. */
public class Zj {
    public ek V;
}
