package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ek, a video view's listener); the SDK is not served. */
public class ek {
    public void c(String... keyValues) {
    }

    public void e() {
    }

    public void i() {
    }
}
