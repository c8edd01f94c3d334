package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (xy, an adapter holder); the SDK is not served. */
public class xy {
    public Object b;
}
