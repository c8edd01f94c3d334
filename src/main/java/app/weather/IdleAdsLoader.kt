/*
 * An idle handler that, once the main message queue has no pending work, replaces the shared ad
 * helper's native ad container and loads a native ad into it. It then preloads ads for the helper
 * and the activity. Returning false removes it after a single run.
 */
package app.weather

import android.app.Activity
import android.os.MessageQueue
import android.util.TypedValue
import android.widget.FrameLayout
import com.fenvaro.promotion.ads.helper.AdActivityHelper
import com.google.android.gms.internal.ads.yh

class IdleAdsLoader(@JvmField val activity: Activity) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        val adHelper = AdActivityHelper.Companion.getInstance(activity.application)
        // With no ad sources, the native ad reload is skipped, but both preload calls below still
        // run.
        if (!adHelper.adSources.isEmpty()) {
            // The previous native ad is destroyed and its container emptied before a new container
            // is created, so the old ad view is not left attached.
            adHelper.nativeAd?.destroy()
            adHelper.nativeAd = null
            adHelper.adContainer?.removeAllViews()
            adHelper.adContainer = null
            adHelper.adContainer = FrameLayout(activity);
            val resources = activity.resources
            val adSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                250f,
                activity.resources.displayMetrics
            ).toInt()

            val displayMetrics = resources.displayMetrics
            // The usable height is the screen height minus the status bar, when the system defines
            // one, minus one dimension resource.
            var screenHeight = displayMetrics.heightPixels

            // 获取状态栏高度
            val statusBarHeightId =
                activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (statusBarHeightId > 0) {
                screenHeight -= activity.resources.getDimension(statusBarHeightId).toInt()
            }

            screenHeight -= resources.getDimensionPixelSize(2131166031)
            // The 250dp ad size picks the layout. For example, at density 3.0 the threshold is 750
            // pixels, so a usable height of 700 selects 203 and one of 800 selects 204.
            val layoutId = if (screenHeight < adSize) {
                203
            } else {
                204
            }
            adHelper.loadNativeAd(
                activity, adHelper
                    .adSources.listIterator(), adHelper.adContainer!!,
                layoutId, "", 0, 0, 0,
                yh(adHelper, 15, null)
            )
        }
        AdActivityHelper.preloadAds(AdActivityHelper.Companion.getInstance(activity.application));
        AdActivityHelper.preloadActivityAds(AdActivityHelper.Companion.getInstance(activity.application), activity)
        return false // Return true to keep the callback alive, false to remove
    }
}
