package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (sl, an ad overlay); the SDK is not served. */
public class sl {
    public void onPause() {
    }
}
