package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ex, a request's result); the SDK is not served. */
public class ex {
}
