package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (tY, an ad load timer); the SDK is not served. */
public class tY {
    public long V;
    public Owner l;

    /** The loader that owns the timer, the member read here. */
    public static class Owner {
        public Object H;
    }
}
