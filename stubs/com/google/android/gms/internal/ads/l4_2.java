package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (l4, a stream extractor); the SDK is not served. */
public class l4_2 {
    public final android.util.SparseArray<Object> f = new android.util.SparseArray<>();
}
