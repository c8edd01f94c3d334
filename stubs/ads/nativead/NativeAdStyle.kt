package ads.nativead

import android.content.Context
import android.view.ViewGroup
import callback.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import holders.NativeAdHolder
import promotion.ads.loader.NativeAdLoader

/**
 * Stands in for the maker's ad SDK's native ad style base (not served): no ad key is resolved and a
 * bind ends in "no fill".
 */
abstract class NativeAdStyle : NativeAdLoader {
    abstract fun getTag(): String

    open val viewType: Int
        get() = 0

    abstract fun getLayoutResId(adFormat: Float): Int

    abstract fun getPrimaryAdKey(context: Context, keyIndex: Int): String

    abstract fun getSecondaryAdKey(context: Context, keyIndex: Int): String

    abstract fun getTertiaryAdKey(context: Context, keyIndex: Int): String

    open fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-1, -2)
    }

    /** The holder of the ad that each container shows. */
    val holders: MutableMap<ViewGroup, NativeAdHolder> = LinkedHashMap()

    /** The containers waiting for an ad. */
    val pendingGroups: MutableSet<ViewGroup> = LinkedHashSet()

    /** Shows nativeAd in container; no ad is ever loaded, so there is nothing to show. */
    open fun renderAd(container: ViewGroup, nativeAd: NativeAd, holder: NativeAdHolder, position: Int, callback: NativeAdCallback) {
    }

    fun resolveAdKey(context: Context, keyIndex: Int, keyId: Int): String {
        return ""
    }
}
