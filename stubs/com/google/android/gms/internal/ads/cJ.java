package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (cJ, a runnable); the SDK is not served. */
public class cJ implements Runnable {
    public cJ(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
