package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (rJ, a bundle setter); the SDK is not served. */
public class rJ {
    public rJ(android.os.Bundle bundle) {
    }
}
