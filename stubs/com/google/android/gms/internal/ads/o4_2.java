package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (o4); the SDK is not served. */
public class o4_2 {
}
