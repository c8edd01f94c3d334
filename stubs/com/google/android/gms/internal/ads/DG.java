package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (DG, a URL pinger); the SDK is not served. */
public class DG {
    public void a(String url, boolean flag, eG params) {
    }
}
