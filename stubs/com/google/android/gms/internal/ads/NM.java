package com.google.android.gms.internal.ads;

import app.futures.ResultFuture;

/** Stands in for an obfuscated Google Mobile Ads SDK interface (NM, a supplier of a result future); the SDK is not served. */
public interface NM {
    ResultFuture a();
}
