package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name i). */
public class i_2 {
    public final Map H = new HashMap();
}
