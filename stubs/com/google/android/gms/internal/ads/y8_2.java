package com.google.android.gms.internal.ads;

import java.util.Comparator;

/** Stands in for an obfuscated Google Mobile Ads SDK class (y8, a hash entry comparator); the SDK is not served. */
public class y8_2 implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
