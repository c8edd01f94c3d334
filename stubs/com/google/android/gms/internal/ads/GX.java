package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (GX, a state holder); the SDK is not served. */
public class GX {
    public AX g;
    public FX d;
}
