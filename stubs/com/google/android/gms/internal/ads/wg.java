package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stands in for an obfuscated Google Mobile Ads SDK callback binder (wg); the SDK is not served. */
public interface wg {
    /** Reports a failure (the AdError's parcel form). */
    void t(Object error) throws RemoteException;

    /** Reports a loaded ad. */
    void r2(ig ad) throws RemoteException;
}
