package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated flags interface of Firebase measurement internals (decompiler name p5). */
public interface p5_2 {
    Object b();
}
