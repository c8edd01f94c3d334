package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (eF, a remote call failure); the SDK is not served. */
public class eF extends Exception {
    public eF(Throwable cause) {
        super(cause);
    }
}
