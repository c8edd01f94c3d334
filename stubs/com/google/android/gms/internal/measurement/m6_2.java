package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated flags interface of Firebase measurement internals (decompiler name m6). */
public interface m6_2 {
    Object b();
}
