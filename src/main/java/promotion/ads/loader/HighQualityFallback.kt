/*
 * Failure handler for a high-quality load on a CoreAdLoader. It logs the step and the error in
 * debug builds, then steps down to loadCommonQuality for the same slot and callback.
 */
package promotion.ads.loader

import android.content.Context
import android.util.Log
import callbacks.AdLoadCallback
import core.CoreAdLoader

class HighQualityFallback(
    private val loader: CoreAdLoader,
    private val context: Context,
    private val adSlot: Int,
    private val callback: AdLoadCallback
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load high quality failed")
            Log.i(loader.tag, errorMessage)
        }
        loader.loadCommonQuality(context, adSlot, callback)
    }
}
