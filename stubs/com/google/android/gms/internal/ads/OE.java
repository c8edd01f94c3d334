package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (OE, an ad configuration); the SDK is not served. */
public class OE {
    public boolean i0;
    public boolean x0;
    public long R;
}
