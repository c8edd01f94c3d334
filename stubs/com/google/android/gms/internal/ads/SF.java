package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (SF, a task owner with its executor); the SDK is not served. */
public class SF {
    public Holder f;

    public static class Holder {
        public vr c;
    }
}
