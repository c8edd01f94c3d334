package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (hF, a buffering URL pinger); the SDK is not served. */
public class hF {
    public OE a;
    public AdUnit b;
    public DG c;
    public xG d;
    public eG e;

    /** The ad unit it pings for, the member used here. */
    public static class AdUnit {
        public String b;
    }
}
