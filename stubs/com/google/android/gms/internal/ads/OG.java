package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (OG, a bundle setter); the SDK is not served. */
public class OG {
    public OG(int kind, android.os.Bundle bundle) {
    }
}
