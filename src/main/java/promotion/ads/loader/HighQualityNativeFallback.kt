/*
 * Failure handler for a high-quality native load on a CoreNativeAdLoader. It logs the step and the
 * error in debug builds, then repeats the request at common quality with the same slot, container,
 * view and requirements.
 */
package promotion.ads.loader

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fenvaro.promotion.ads.helper.AdsHelper
import nativeads.CoreNativeAdLoader

class HighQualityNativeFallback(
    private val loader: CoreNativeAdLoader,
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
            Log.i(loader.tag, "Load high quality failed")
            Log.i(loader.tag, errorMessage)
        }
        // Common quality in turn installs CommonQualityNativeFallback, so a further failure
        // continues down to low quality before the callback hears of it.
        loader.loadCommonQuality(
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
