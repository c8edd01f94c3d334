package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (cb, the flag table: each flag is a key of the flag maps); the SDK is not served. */
public final class cb {
    public static final Object J0 = new Object();
    public static final Object La = new Object();
    public static final Object z4 = new Object();
    public static final Object O8 = new Object();
    public static final Object m5 = new Object();
    public static final Ra_2 bb = new Ra_2();

    private cb() {
    }

    /** Loads the flags of the context; the stand-in has none to load. */
    public static void a(android.content.Context context) {
    }
}
