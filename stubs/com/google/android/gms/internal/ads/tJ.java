package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (tJ, a bundle setter); the SDK is not served. */
public class tJ {
    public tJ(android.os.Bundle bundle) {
    }
}
