package com.google.android.gms.ads.formats;

import android.os.IBinder;

/** Stands in for the Google Mobile Ads SDK's AdManagerAdViewOptions (not served). */
public final class AdManagerAdViewOptions {
    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder delayedBannerAdListener) {
    }
}
