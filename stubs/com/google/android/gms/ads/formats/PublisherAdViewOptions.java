package com.google.android.gms.ads.formats;

import android.os.IBinder;

/** Stands in for the Google Mobile Ads SDK's PublisherAdViewOptions (not served). */
public final class PublisherAdViewOptions {
    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListener, IBinder delayedBannerAdListener) {
    }
}
