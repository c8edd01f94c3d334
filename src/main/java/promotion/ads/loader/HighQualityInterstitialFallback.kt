/*
 * Failure handler for a high-quality interstitial load on a CoreInterstitialLoader. In debug
 * builds it logs the step and the error, then steps down to loadCommonQuality for the same slot
 * with the same adCallback.
 */
package promotion.ads.loader

import android.content.Context
import android.util.Log
import com.google.android.gms.internal.ads.mI
import interstitial.CoreInterstitialLoader

class HighQualityInterstitialFallback(
    private val loader: CoreInterstitialLoader,
    private val context: Context,
    private val adSlot: Int,
    private val adCallback: mI
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load high quality failed")
            Log.i(loader.tag, errorMessage)
        }
        loader.loadCommonQuality(
            context,
            adSlot,
            adCallback
        )
    }
}
