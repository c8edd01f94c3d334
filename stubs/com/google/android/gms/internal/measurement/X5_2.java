package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated flags interface of Firebase measurement internals (decompiler name X5). */
public interface X5_2 {
    Object b();
}
