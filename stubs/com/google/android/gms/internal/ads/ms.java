package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ms, a web view load listener); the SDK is not served. */
public interface ms {
    void f();

    void h(int code, String first, String second, boolean flag);
}
