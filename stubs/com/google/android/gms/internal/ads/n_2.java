package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (n_2); the SDK is not served. */
public class n_2 {
}
