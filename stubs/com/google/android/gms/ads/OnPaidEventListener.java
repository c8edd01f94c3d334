package com.google.android.gms.ads;

/** Stands in for the Google Mobile Ads SDK's OnPaidEventListener (not served). */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
