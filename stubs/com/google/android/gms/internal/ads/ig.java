package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ig, a wrapper of a mediation ad); the SDK is not served. */
public class ig {
    public final o4.z_2 ad;

    public ig(o4.z_2 ad) {
        this.ad = ad;
    }
}
