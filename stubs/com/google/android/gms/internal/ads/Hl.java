package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Hl, a web view that evaluates scripts); the SDK is not served. */
public interface Hl {
    void e0(String script, android.webkit.ValueCallback<?> callback);
}
