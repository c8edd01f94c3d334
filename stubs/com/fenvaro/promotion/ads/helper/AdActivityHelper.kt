package com.fenvaro.promotion.ads.helper

import adsource.AdsSource
import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd

/** Stands in for the maker's ad SDK's AdActivityHelper (not served): it preloads nothing and a native ad load ends in "no fill". */
class AdActivityHelper {
    val adSources = ArrayList<AdsSource>()
    var nativeAd: NativeAd? = null
    var adContainer: ViewGroup? = null

    fun loadNativeAd(
        activity: Activity,
        sources: ListIterator<AdsSource>,
        container: ViewGroup,
        layoutId: Int,
        placement: String,
        requiredRatings: Int,
        requiredReviews: Int,
        requiredDownloads: Int,
        listener: AdsHelper.LoadListener
    ) {
        listener.onFailed("no fill")
    }

    /** Whether the app-open ad may show; a launch from a shortcut or a widget clears it. */
    @JvmField
    var showOpenAd: Boolean = true

    /** The SDK would track the activity for its full-screen ads; nothing to track here. */
    fun registerActivity(activity: Activity) {
    }

    /** No ad is shown: returns false. */
    fun showAd(activity: Activity, placement: String, force: Boolean, callback: Any?): Boolean {
        return false
    }

    /** Drops the loaded native ad and its container. */
    fun release() {
        nativeAd = null
        adContainer = null
    }

    companion object {
        private var instance: AdActivityHelper? = null

        fun getInstance(application: Application): AdActivityHelper {
            return instance ?: AdActivityHelper().also { instance = it }
        }

        fun preloadAds(helper: AdActivityHelper) {
        }

        fun preloadActivityAds(helper: AdActivityHelper, activity: Activity) {
        }
    }
}
