package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Nt, a bundle setter); the SDK is not served. */
public class Nt {
    public Nt(int kind, android.os.Bundle bundle) {
    }
}
