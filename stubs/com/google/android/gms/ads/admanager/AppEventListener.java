package com.google.android.gms.ads.admanager;

/** Stands in for the Google Mobile Ads SDK's AppEventListener (not served). */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
