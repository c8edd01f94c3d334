package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated class of the Google Mobile Ads SDK's bundled media extractor (Yw, a byte buffer read big-endian); the SDK is not served. */
public class Yw {
    public final byte[] a;
    private int position;

    public Yw(int size) {
        this.a = new byte[size];
    }

    /** Sets the read position. */
    public void j(int position) {
        this.position = position;
    }

    /** Reads an int. */
    public int r() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (a[position++] & 0xff);
        }
        return value;
    }

    /** Reads a long. */
    public long C() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (a[position++] & 0xff);
        }
        return value;
    }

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
