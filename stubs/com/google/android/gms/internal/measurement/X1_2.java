package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name X1): the context of a settings lookup. */
public class X1_2 {
    public final android.content.Context a;

    public X1_2(android.content.Context context) {
        this.a = context;
    }
}
