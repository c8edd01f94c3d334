package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (lz, an ad configuration); the SDK is not served. */
public class lz {
    public Config c;

    public static class Config {
        public int I;
    }
}
