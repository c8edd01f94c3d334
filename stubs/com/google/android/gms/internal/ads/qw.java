package com.google.android.gms.internal.ads;

import callback.LoadCallbackBase;

/** Stands in for an obfuscated Google Mobile Ads SDK class (qw, a rewarded ad load callback); the SDK is not served. */
public abstract class qw extends LoadCallbackBase {
    public qw() {
        super(0);
    }
}
