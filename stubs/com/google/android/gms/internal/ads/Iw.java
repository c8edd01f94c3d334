package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Iw, a bit reader); the SDK is not served. */
public class Iw {
    public Object d;

    public Iw(int size, byte[] data) {
        this.d = data;
    }

    public void k(int position) {
    }

    public int f(int bits) {
        return 0;
    }

    public void m(int bits) {
    }
}
