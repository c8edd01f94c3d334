package net.fenvaro.android.xmlparser.update;

import android.app.Activity;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import kotlin.jvm.internal.Ref;

/**
 * Stands in for the maker's library's consent update listener (not served). The consent service is
 * not reached, so it is never told of an update.
 */
public class ConsentUpdateListener {
    public final Ref.BooleanRef isPlayStore;
    public final AdsHelper adsHelper;
    public final Activity activity;
    public final Object callback;

    public ConsentUpdateListener(Ref.BooleanRef isPlayStore, AdsHelper adsHelper, Activity activity, Object callback) {
        this.isPlayStore = isPlayStore;
        this.adsHelper = adsHelper;
        this.activity = activity;
        this.callback = callback;
    }

    public void onConsentInfoUpdateSuccess() {
    }
}
