package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (qA, a flag holder); the SDK is not served. */
public class qA {
    public static Object a;
}
