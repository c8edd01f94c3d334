package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (j_2); the SDK is not served. */
public class j_2 {
}
