package com.google.android.gms.internal.ads;

/** Stands in for the Google Mobile Ads SDK's request parcel zzbvk; the SDK is not served. */
public class zzbvk {
}
