package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Hl, an ad web view client); the SDK is not served. */
public class Hl {
    public static void c0(Hl client) {
    }

    public void e0(String script, android.webkit.ValueCallback<String> callback) {
    }
}
