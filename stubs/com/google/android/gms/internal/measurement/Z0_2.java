package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name Z0). */
public class Z0_2 {
    public int t() {
        return 0;
    }
}
