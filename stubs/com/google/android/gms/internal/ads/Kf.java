package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK type (Kf); the SDK is not served. */
public class Kf {
}
