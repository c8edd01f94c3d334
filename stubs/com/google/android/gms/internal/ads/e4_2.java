package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (e4, a section payload reader interface); the SDK is not served. */
public interface e4_2 {
    void a(iz adjuster, V_2 output, o4_2 idGenerator);

    void b(Yw data);
}
