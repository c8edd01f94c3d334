package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (R1, a failure event posted to a listener); the SDK is not served. */
public class R1_2 implements Runnable {
    public final int kind;
    public final String message;

    public R1_2(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
