package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name P1): the settings provider's address and cache. */
public final class P1_2 {
    public static final android.net.Uri a = android.net.Uri.parse("content://com.google.android.gsf.gservices");
    public static final java.util.concurrent.atomic.AtomicBoolean d = new java.util.concurrent.atomic.AtomicBoolean();
    public static java.util.HashMap e;
    public static final java.util.HashMap f = new java.util.HashMap();
    public static final java.util.HashMap g = new java.util.HashMap();
    public static final java.util.HashMap h = new java.util.HashMap();
    public static final java.util.HashMap i = new java.util.HashMap();
    public static Object j;
    public static final String[] k = new String[0];
}
