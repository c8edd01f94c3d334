package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** Stands in for the Google Mobile Ads SDK's AppOpenAd (not served); none is ever loaded. */
public abstract class AppOpenAd {
    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
