package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name j2). */
public final class j2_2 {
    public static final AtomicInteger h = new AtomicInteger();
}
