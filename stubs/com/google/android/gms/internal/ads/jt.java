package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (jt, a web view bridge); the SDK is not served. */
public class jt {
    public Sink b;

    public interface Sink {
        void b(java.util.Map<String, String> message);
    }
}
