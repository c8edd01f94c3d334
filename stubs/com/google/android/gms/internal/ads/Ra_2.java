package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Ra, a flag key); the SDK is not served. */
public final class Ra_2 {
}
