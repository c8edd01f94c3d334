package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (sJ, a bundle setter); the SDK is not served. */
public class sJ {
    public sJ(android.os.Bundle bundle) {
    }
}
