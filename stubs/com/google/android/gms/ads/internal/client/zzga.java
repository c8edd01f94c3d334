package com.google.android.gms.ads.internal.client;

import b4.s_2;

/** Stands in for the Google Mobile Ads SDK's video options parcel (zzga); the SDK is not served. */
public class zzga {
    public zzga(s_2 videoOptions) {
    }
}
