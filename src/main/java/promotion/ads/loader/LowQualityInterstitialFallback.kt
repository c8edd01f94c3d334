package promotion.ads.loader

import android.content.Context
import android.util.Log
import com.google.android.gms.internal.ads.mI

/**
 * Last step of the interstitial chain. After a low-quality failure it logs in debug builds, sets
 * the loader's ready flag to false and hands the error message to adCallback.u.
 */
class LowQualityInterstitialFallback(
    private val loader: BaseInterstitialLoader,
    private val context: Context,
    private val adCallback: mI
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load low quality failed")
            Log.i(loader.tag, errorMessage)
        }
        loader.ready = false
        adCallback.u(errorMessage)
    }
}
