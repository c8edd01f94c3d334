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

    /** Shows an interstitial ad; none is ever loaded, so nothing is shown and false comes back. */
    @JvmOverloads
    fun showAd(activity: Activity, placement: String = "", force: Boolean = false, callback: Any? = null): Boolean {
        return false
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
