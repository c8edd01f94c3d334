package ads.nativead

import android.content.Context
import android.view.ViewGroup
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

    fun resolveAdKey(context: Context, keyIndex: Int, keyId: Int): String {
        return ""
    }
}
