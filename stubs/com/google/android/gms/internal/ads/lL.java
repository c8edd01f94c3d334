package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK type (lL, a source of bytes); the SDK is not served. */
public interface lL {
}
