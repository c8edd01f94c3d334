package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (xG, an attribution report manager); the SDK is not served. */
public class xG {
    public Xx a;
}
