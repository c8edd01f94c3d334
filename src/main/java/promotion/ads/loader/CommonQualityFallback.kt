/*
 * Failure handler for a common-quality load. In debug builds it logs the step and the error under
 * the loader's tag, then retries the same slot and callback at low quality.
 */
package promotion.ads.loader

import android.content.Context
import android.util.Log
import callbacks.AdLoadCallback

class CommonQualityFallback(
    private val loader: BaseAdLoader,
    private val context: Context,
    private val adSlot: Int,
    private val callback: AdLoadCallback
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load common quality failed")
            Log.i(loader.tag, errorMessage)
        }
        loader.loadLowQuality(context, adSlot, callback)
    }
}
