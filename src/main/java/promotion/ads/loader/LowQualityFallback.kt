package promotion.ads.loader

import android.content.Context
import android.util.Log
import callbacks.AdLoadCallback

/**
 * Last step of the load chain. After a low-quality failure it logs in debug builds, clears the
 * loader's ready flag and passes the error message to callback.onFailed.
 */
class LowQualityFallback(
    private val loader: BaseAdLoader,
    private val context: Context,
    private val callback: AdLoadCallback
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load low quality failed")
            Log.i(loader.tag, errorMessage)
        }
        loader.ready = false
        callback.onFailed(errorMessage)
    }
}
