package com.fenvaro.promotion.ads.helper

import adsource.AdsSource
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import app.callback.AdShowCallback
import callbacks.AdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

/** Stands in for the maker's ad SDK's AdActivityHelper (not served): it preloads nothing and a native ad or ad card load ends in "no fill". */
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

    /** No banner ad is loaded: the placeholder stays empty and callback is never called. */
    fun loadBannerAd(context: Context, container: ViewGroup, callback: Any?) {
    }

    fun loadBannerAdForActivity(activity: Activity, container: ViewGroup) {
    }

    /** Shows the banner ad loaded for placement, of which there is none. */
    fun showBannerAd(container: ViewGroup, placement: Int) {
    }

    /** Shows the native ad loaded for placement, of which there is none. */
    fun showNativeAd(container: ViewGroup, placement: Int) {
    }

    /** No interstitial ad is ever loaded, so none is shown (false) and callback is never called. */
    fun showInterstitialAd(activity: Activity, placement: String, force: Boolean, callback: AdShowCallback?): Boolean {
        return false
    }

    /** No ad is shown: there is no ad network. */
    fun showAdWithCallback(activity: Activity, placement: String, callback: Any?, extra: Any?) {
    }

    /** Shows an interstitial ad; none is ever loaded, so nothing is shown and false comes back. */
    @JvmOverloads
    fun showAd(activity: Activity, placement: String = "", force: Boolean = false, callback: Any? = null): Boolean {
        return false
    }

    /** Shows an interstitial ad; none is ever loaded, so nothing is shown. */
    fun showInterstitial(activity: Activity) {
    }

    /** Whether the app-open ad may show; a launch from a shortcut or a widget clears it. */
    @JvmField
    var showOpenAd: Boolean = true

    /** The SDK would track the activity for its full-screen ads; nothing to track here. */
    fun registerActivity(activity: Activity) {
    }

    /** Drops the loaded native ad and its container. */
    fun release() {
        nativeAd = null
        adContainer = null
    }

    /** The ad sources an ad card loads from (the same list as adSources). */
    val adList: ArrayList<AdsSource>
        get() = adSources

    /** No ad is loaded into container: there is no ad network, so the load ends in "no fill". */
    fun loadAd(
        context: Context,
        sources: ListIterator<AdsSource>,
        container: ViewGroup,
        placement: Int,
        width: Int,
        height: Int,
        callback: AdLoadCallback
    ) {
        callback.onFailed("no fill")
    }

    /** Releases the ad shown in container for placement: removes the container's views. */
    fun destroyAd(container: ViewGroup, placement: Int) {
        container.removeAllViews()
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
