/*
 * Manages native ads placed into container views and loads each one by stepping from common to low
 * quality. loadCommonQuality asks the subclass for an ad unit id and a view. When that id is
 * empty, or a failure is reported through CommonQualityNativeFallback, it moves on to
 * loadLowQuality with the view that step returned. At low quality, an empty id or a failure
 * through LowQualityNativeFallback removes the container from loadingContainers and ends in
 * callback.onFailed. clear() releases every stored ad and empties its container.
 */
package promotion.ads.loader

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import base.DebuggableApp
import com.fenvaro.promotion.ads.helper.AdsHelper
import holders.NativeAdHolder
import slots.AdSlot

abstract class BaseNativeAdLoader : NativeAdLoader {
    open val tag: String = BaseNativeAdLoader::class.java.simpleName
    /**
     * Loaded ad holders keyed by the container that shows them, kept in insertion order. clear()
     * destroys each holder and removes the views from its container.
     */
    val container2NativeAd: MutableMap<ViewGroup, NativeAdHolder> =
        LinkedHashMap()
    /**
     * Containers counted as loading. Each failing end of the chain removes its container, so it
     * stops being counted.
     */
    val loadingContainers: MutableSet<ViewGroup> = LinkedHashSet()
    abstract fun getHighAdUnit(context: Context, adSlot: AdSlot, adView: Int): Pair<Any, View>
    abstract fun getCommonAdUnit(context: Context, adView: View, adSlot: Int): Pair<String, View>
    abstract fun getLowAdUnit(context: Context, adView: View, adSlot: Int): Pair<String, View>
    abstract fun loadNativeAd(container: ViewGroup, any: View, requiredRatings: Int, requiredReviews: Int, requiredDownloads: Int, callback: AdsHelper.LoadListener, onFailure: (String) -> Unit)
    /**
     * Each holder is destroyed before its container's views are removed. The map is emptied only
     * after the loop, so the iteration never sees a modified map.
     */
    override fun clear() {
        loadingContainers.clear()
        for ((containerView, nativeAdHolder) in container2NativeAd) {
            nativeAdHolder.destroy()
            containerView.removeAllViews()
        }
        container2NativeAd.clear()
    }
    fun isDebugBuild(context: Context): Boolean {
        val app = context.applicationContext
        if (app is Application && app is DebuggableApp) {
            return app.isDebug
        }
        return false
    }
    fun loadCommonQuality(
        context: Context,
        slot: Int,
        container: ViewGroup,
        adView: View,
        requiredRatings: Int,
        requiredReviews : Int,
        requiredDownloads : Int,
        callback : AdsHelper.LoadListener
    ) {
        val commonAdUnitResult = getCommonAdUnit(context, adView, slot)
        val commonAdUnitId = commonAdUnitResult.first
        val commonAdView = commonAdUnitResult.second

        if (TextUtils.isEmpty(commonAdUnitId)) {
            if (isDebugBuild(context)) {
                Log.i(tag, "Common quality AdUnitId is empty")
            }
            // The view passed on is commonAdView, not the caller's adView, so the low-quality
            // lookup starts from whatever view getCommonAdUnit produced.
            loadLowQuality(
                context = context,
                slot = slot,
                container = container,
                adView = commonAdView,
                requiredRatings = requiredRatings,
                requiredReviews = requiredReviews,
                requiredDownloads = requiredDownloads,
                callback = callback,
            )
            return
        }
        // The fallback carries the same slot, container, view and requirements, so a failed common
        // load retries at low quality with identical settings.
        loadNativeAd(
            container = container,
            any = commonAdView,
            requiredRatings = requiredRatings,
            requiredReviews = requiredReviews,
            requiredDownloads = requiredDownloads,
            callback = callback,
            onFailure = CommonQualityNativeFallback(this, context, slot, container, commonAdView,
                requiredRatings, requiredReviews, requiredDownloads, callback)
        )
    }
    fun loadLowQuality(
        context: Context,
        slot: Int,
        container: ViewGroup,
        adView: View,
        requiredRatings: Int,
        requiredReviews : Int,
        requiredDownloads : Int,
        callback : AdsHelper.LoadListener
    ) {
        val lowAdUnitResult = getLowAdUnit(context, adView, slot)
        val lowAdUnitId = lowAdUnitResult.first
        val lowAdView = lowAdUnitResult.second

        if (TextUtils.isEmpty(lowAdUnitId)) {
            if (isDebugBuild(context)) {
                Log.i(tag, "Low quality AdUnitId is empty")
            }
            // The container stops counting as loading once the chain ends without an ad unit id,
            // which matches what LowQualityNativeFallback does after a failed load.
            if (loadingContainers.contains(container)) {
                loadingContainers.remove(container)
            }
            callback.onFailed(
                "AdUnitId is empty"
            )
            return
        }

        loadNativeAd(
            container = container,
            any = lowAdView,
            requiredRatings = requiredRatings,
            requiredReviews = requiredReviews,
            requiredDownloads = requiredDownloads,
            callback = callback,
            onFailure = LowQualityNativeFallback(this, context, container, callback)
        )
    }
}
