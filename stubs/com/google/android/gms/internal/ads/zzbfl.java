package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzga;

/** Stands in for the Google Mobile Ads SDK's native ad options parcel (zzbfl); the SDK is not served. */
public class zzbfl {
    public zzbfl(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, zzga videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                 int swipeGestureDirection, boolean tapsAllowed, int customClickGestureDirection) {
    }
}
