package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name O). */
public class O_2 {
}
