package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ls, a show failure); the SDK is not served. */
public class ls extends Exception {
    public ls(Throwable cause) {
        super(cause);
    }
}
