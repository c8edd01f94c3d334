package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ZM, a completion task); the SDK is not served. */
public class ZM implements Runnable {
    public ZM(Object future, int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
