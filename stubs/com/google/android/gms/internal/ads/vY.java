package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (vY, an ad loader state); the SDK is not served. */
public class vY {
    public boolean q1;
}
