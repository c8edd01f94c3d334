package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (XE, an ad request); the SDK is not served. */
public class XE {
}
