package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated flag holder of Firebase measurement internals (decompiler name o5). */
public final class o5_2 {
    public static final o5_2 H = new o5_2();
    public Source G;

    /** The supplier it holds, the member called here. */
    public interface Source {
        Object a();
    }
}
