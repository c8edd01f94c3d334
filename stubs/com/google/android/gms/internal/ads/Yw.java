package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Yw, a byte reader); the SDK is not served. */
public class Yw {
    public int w() {
        return 0;
    }

    public void k(int bytes) {
    }

    public int o() {
        return 0;
    }

    public void f(byte[] buffer, int offset, int length) {
    }
}
