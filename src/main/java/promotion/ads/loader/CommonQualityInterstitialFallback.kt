/*
 * Failure handler for a common-quality interstitial load on a BaseInterstitialLoader. In debug
 * builds it logs the step and the error, then asks the loader to load low quality for the same
 * slot with the same adCallback.
 */
package promotion.ads.loader

import android.content.Context
import android.util.Log
import com.google.android.gms.internal.ads.mI

class CommonQualityInterstitialFallback(
    private val loader: BaseInterstitialLoader,
    private val context: Context,
    private val adSlot: Int,
    private val adCallback: mI
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load common quality failed")
            Log.i(loader.tag, errorMessage)
        }
        loader.loadLowQuality(
            context,
            adSlot,
            adCallback
        )
    }
}
