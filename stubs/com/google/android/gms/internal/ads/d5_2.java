package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (d5, a network error); the SDK is not served. */
public class d5_2 extends Exception {
}
