package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (V4, a network request); the SDK is not served. */
public class V4_2 {
    public final Object K = new Object();
    public Z4_2 L;

    public void q(Object response) {
    }

    public void o(String marker) {
    }

    public void r(String marker) {
    }
}
