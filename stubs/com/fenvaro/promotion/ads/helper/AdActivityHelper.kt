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

    /** The resume ad: never ready here, as the stand-in loads no ad. */
    var resumeAdEnabled = false
    var needsRefresh = false
    var skipNextShow = false
    var currentActivityRef: java.lang.ref.WeakReference<Activity>? = null
    val excludedActivities = ArrayList<Class<*>>()

    fun isReady(): Boolean = false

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

    companion object {
        private var instance: AdActivityHelper? = null

        fun getInstance(application: Application): AdActivityHelper {
            return instance ?: AdActivityHelper().also { instance = it }
        }

        fun preloadAds(helper: AdActivityHelper) {
        }

        fun preloadActivityAds(helper: AdActivityHelper, activity: Activity) {
        }

        fun refresh(helper: AdActivityHelper) {
        }

        fun show(helper: AdActivityHelper, activity: Activity) {
        }
    }
}
