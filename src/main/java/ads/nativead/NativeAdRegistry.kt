/*
 * Routes native ad requests to loaders registered in components under integer ad keys; bindAd
 * hands work to the loader for the key, clearAd clears that loader for one group, and clear2
 * clears them all.
 */
package ads.nativead

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import callback.NativeAdCallback
import controller.NativeAdController
import promotion.ads.loader.NativeAdLoader

class NativeAdRegistry:NativeAdController {

    /**
     * Keys are the adKey values used by bindAd and clearAd; nothing in this class adds entries.
     */
    val components = SparseArray<NativeAdLoader>()
    /**
     * Clears each registered loader but leaves it in components.
     */
    override fun clear2() {
        for (idx in 0 until components.size()) {
            components.valueAt(idx).clear()
        }
    }

    override fun bindAd(
        adKey: Int,
        nativeAdLayoutType: Int,
        adLoadCount: Int,
        nativePosition: Int,
        context: Context,
        group: ViewGroup,
        callback: NativeAdCallback
    ) {
        val loader = components.get(adKey)
        if (loader != null) {
            loader.bindNativeAd(
                context,
                nativeAdLayoutType,
                group,
                nativePosition,
                adLoadCount,
                callback
            )
        } else {
            // An unregistered key reports an error through the callback instead of loading.
            callback.onError("NativeAd $adKey not exit")
        }
    }

    override fun clearAd(group: ViewGroup, adKey: Int) {
        // An unknown key is ignored.
        components[adKey]?.let { it.clearNativeAd(group) }
    }

}
