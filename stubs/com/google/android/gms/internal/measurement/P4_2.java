package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated flag holder of Firebase measurement internals (decompiler name P4). */
public final class P4_2 {
    public static final P4_2 H = new P4_2();
    public Flags flags;

    public Flags a() {
        return flags;
    }

    /** The flags it supplies, the members called here. */
    public interface Flags {
        Object b();

        long e();

        Object A();
    }
}
