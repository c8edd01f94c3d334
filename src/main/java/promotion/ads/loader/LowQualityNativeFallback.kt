package promotion.ads.loader

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.fenvaro.promotion.ads.helper.AdsHelper

/**
 * Last step of the native chain. After a low-quality failure it logs in debug builds and removes
 * the container from the loader's loadingContainers, so the container no longer counts as loading.
 * It then reports the error message to callback.onFailed.
 */
class LowQualityNativeFallback(
    private val loader: BaseNativeAdLoader,
    private val context: Context,
    private val containerView: ViewGroup,
    private val callback : AdsHelper.LoadListener
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (loader.isDebugBuild(context)) {
            Log.i(loader.tag, "Load low quality failed")
            Log.i(loader.tag, errorMessage)
        }
        if (loader.loadingContainers.contains(containerView)) {
            loader.loadingContainers.remove(containerView)
        }
        callback.onFailed(errorMessage)
    }
}
