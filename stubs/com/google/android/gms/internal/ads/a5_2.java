package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (a5, a network response); the SDK is not served. */
public class a5_2 {
    public Object a;
    public d5_2 c;
    public boolean d;
}
