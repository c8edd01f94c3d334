package promotion.ads.loader

import android.content.Context
import android.view.ViewGroup
import callback.NativeAdCallback

/**
 * Stands in for the maker's ad SDK's base of native ad providers that load from an ad network (not
 * served): the keys and the load are the provider's; a bind ends in "no fill".
 */
abstract class NativeAdProvider : NativeAdLoader {
    abstract fun getTag(): String

    abstract fun getPrimaryAdKey(context: Context, keyIndex: Int): String

    abstract fun getSecondaryAdKey(context: Context, keyIndex: Int): String

    abstract fun getTertiaryAdKey(context: Context, keyIndex: Int): String

    abstract fun loadNativeAd(
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        adLoadCount: Int,
        position: Int,
        viewType: Int,
        callback: NativeAdCallback,
        onLoaded: (error: String, behindRequestCount: Int) -> Unit
    )
}
