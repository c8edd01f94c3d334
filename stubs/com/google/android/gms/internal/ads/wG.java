package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (wG, a key lookup source); the SDK is not served. */
public class wG {
    public Source b;

    public interface Source {
        Object i(String key);
    }
}
