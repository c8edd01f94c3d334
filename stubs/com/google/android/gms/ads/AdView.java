package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for the Google Mobile Ads SDK's AdView (not served): a banner view that never shows an ad. */
public final class AdView extends ViewGroup {
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** No ad is loaded, so there is no response info. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
