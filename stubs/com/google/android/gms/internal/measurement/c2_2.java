package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name c2). */
public class c2_2 {
    public Object G;
}
