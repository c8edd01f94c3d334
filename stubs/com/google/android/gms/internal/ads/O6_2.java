package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stands in for an obfuscated Google Mobile Ads SDK class (O6_2, whose part b answers for a context); the SDK is not served. */
public class O6_2 {
    public final Part b = new Part();

    /** The part that answers for a context: nothing here. */
    public static class Part {
        public Object d(Context context) {
            return null;
        }
    }
}
