package com.google.android.gms.internal.ads;

import com.fenvaro.promotion.ads.helper.AdsHelper;

/** Stands in for an obfuscated Google Mobile Ads SDK class (yh, here a native ad load listener); the SDK is not served. */
public final class yh implements AdsHelper.LoadListener {
    public yh(Object owner, int kind, Object extra) {
    }

    @Override
    public void onFailed(String message) {
    }

    /** Runs the query; no ad query is made here, so the callback is not called. */
    public void k(app.adquery.QueryCallback callback) {
    }

    /** The component handler it holds. */
    public components.ComponentHandler i() {
        return new components.ComponentHandler();
    }
}
