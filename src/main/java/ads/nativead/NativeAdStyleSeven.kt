/*
 * Native ad style for search_result_fullscreen; the layout does not depend on adFormat, and its
 * key ids match GoogleNativeAdProvider's.
 */
package ads.nativead

import com.fenvaro.weather.R

import android.content.Context

class NativeAdStyleSeven : NativeAdStyle() {
    private val tag = NativeAdStyleSeven::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override fun getLayoutResId(adFormat: Float): Int{
        return R.layout.search_result_fullscreen
    }

    /**
     * Tiers map to key ids 6319, 6320 and 6318 in primary, secondary, tertiary order.
     */
    override fun getPrimaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6319)
    }

    override fun getSecondaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6320)
    }

    override fun getTertiaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6318)
    }

}
