package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Dh, a crash reporter); the SDK is not served. */
public class Dh {
    public static Dh b(Context context) {
        return new Dh();
    }

    public void a(String source, Throwable throwable) {
    }
}
