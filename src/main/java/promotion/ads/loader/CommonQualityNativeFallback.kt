/*
 * Failure handler for a common-quality native load. It keeps every argument of the failed request
 * and logs the failure and the error in debug builds. It then repeats the request at low quality
 * for the same slot, container and view, with the same rating, review and download requirements.
 */
package promotion.ads.loader

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fenvaro.promotion.ads.helper.AdsHelper

class CommonQualityNativeFallback(
    private val loader: BaseNativeAdLoader,
    private val context : Context,
    private val adSlot : Int,
    private val containerView: ViewGroup,
    private val adView: View,
    private val requiredRatings: Int,
    private val requiredReviews: Int,
    private val requiredDownloads: Int,
    private val callback: AdsHelper.LoadListener
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load common quality failed")
            Log.i(loader.tag, errorMessage)
        }
        // adView is the view that getCommonAdUnit returned, so the low-quality step builds on it
        // rather than on the caller's original view.
        loader.loadLowQuality(
            context = context,
            slot = adSlot,
            container = containerView,
            adView = adView,
            requiredRatings = requiredRatings,
            requiredReviews = requiredReviews,
            requiredDownloads = requiredDownloads,
            callback = callback
        )
    }
}
