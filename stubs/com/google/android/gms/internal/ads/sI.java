package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK interface (sI, a timing listener); the SDK is not served. */
public interface sI {
    void a(int kind, String info, long startMs);

    void b(int kind, long startMs);

    void c();
}
