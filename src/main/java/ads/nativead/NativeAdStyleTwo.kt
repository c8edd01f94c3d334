/*
 * Native ad style for medium_style_fill_width_1, independent of adFormat, with its own set of
 * three key ids.
 */
package ads.nativead

import com.fenvaro.weather.R

import android.content.Context

class NativeAdStyleTwo : NativeAdStyle() {
    private val tag = NativeAdStyleTwo::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override fun getLayoutResId(adFormat: Float): Int{
        return R.layout.medium_style_fill_width_1
    }

    /**
     * Primary, secondary and tertiary resolve with 6322, 6323 and 6321 respectively, each
     * alongside the caller's keyIndex.
     */
    override fun getPrimaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6322)
    }

    override fun getSecondaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6323)
    }

    override fun getTertiaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6321)
    }

}
