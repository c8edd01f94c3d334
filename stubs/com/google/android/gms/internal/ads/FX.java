package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (FX, a message state); the SDK is not served. */
public class FX {
    public Object a;
    public Object b;
    public Object d;
    public OZ e;
    public OZ f;

    public static Object a(AX provider, Object messages, OZ first, Object extra) {
        return new Object();
    }

    public void c(Object state) {
    }
}
