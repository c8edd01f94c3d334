package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated flag holder of Firebase measurement internals (decompiler name l6). */
public final class l6 {
    public static final l6 H = new l6();
    public Source G;

    /** The supplier it holds, the member called here. */
    public interface Source {
        Object a();
    }
}
