package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Zr, a listener that runs posted events); the SDK is not served. */
public class Zr implements vr {
    @Override
    public void T(Runnable event) {
        event.run();
    }
}
