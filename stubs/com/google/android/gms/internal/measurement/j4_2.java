package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name j4). */
public class j4_2 extends i_2 {
    public final String name;

    public j4_2(String name) {
        this.name = name;
    }
}
