package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (qO, a result event posted to a listener); the SDK is not served. */
public class qO implements Runnable {
    public final int kind;
    public final Object data;

    public qO(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
    }
}
