package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name K3). */
public class K3_2 {
    public final Object function;

    public K3_2(Object function) {
        this.function = function;
    }
}
