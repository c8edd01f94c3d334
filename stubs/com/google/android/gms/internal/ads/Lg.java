package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Lg, a mediation ad callback over a Kf); the SDK is not served. */
public class Lg {
    public final Kf adapter;

    public Lg(Kf adapter) {
        this.adapter = adapter;
    }
}
