package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (nJ, an overlay display event: code a, url b); the SDK is not served. */
public class nJ {
    public int a;
    public String b;
}
