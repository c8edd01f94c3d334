package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ys, shingle hash helpers); the SDK is not served. */
public final class ys {
    public static long b(int exponent, long base) {
        throw new UnsupportedOperationException("Google Mobile Ads SDK is not available");
    }

    public static String c(String[] words, int start, int count) {
        throw new UnsupportedOperationException("Google Mobile Ads SDK is not available");
    }

    public static void h(int capacity, long hash, String shingle, int length, PriorityQueue queue) {
        throw new UnsupportedOperationException("Google Mobile Ads SDK is not available");
    }

    public static long i(String[] words, int count) {
        throw new UnsupportedOperationException("Google Mobile Ads SDK is not available");
    }
}
