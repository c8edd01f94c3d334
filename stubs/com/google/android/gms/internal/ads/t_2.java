package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (t_2, made around a w10); the SDK is not served. */
public class t_2 {
    public final w10 value;

    public t_2(w10 value) {
        this.value = value;
    }
}
