package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (nw, an app open load callback); the SDK is not served. */
public abstract class nw {
}
