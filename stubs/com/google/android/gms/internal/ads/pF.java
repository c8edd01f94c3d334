package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (pF, the ad error factory); the SDK is not served. */
public class pF {
    /** An ad error with the given code. */
    public static Object d(int code, String message, Object cause) {
        return Integer.valueOf(code);
    }
}
