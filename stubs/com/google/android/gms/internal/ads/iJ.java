package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (iJ, an overlay service); the SDK is not served. */
public interface iJ {
    void P3(String callerPackage, android.os.Bundle params, zJ callback) throws android.os.RemoteException;
}
