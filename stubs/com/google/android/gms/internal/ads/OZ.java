package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (OZ, a message); the SDK is not served. */
public class OZ {
}
