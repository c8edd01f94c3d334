/*
 * Native ad style that inflates default_native_ad whatever adFormat is, with a separate key id for
 * each key tier.
 */
package ads.nativead

import com.fenvaro.weather.R

import android.content.Context

class NativeAdStyleOne : NativeAdStyle() {
    private val tag = NativeAdStyleOne::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override fun getLayoutResId(adFormat: Float): Int{
        return R.layout.default_native_ad
    }

    /**
     * Primary, secondary and tertiary tiers use key ids 6325, 6326 and 6324, each resolved with
     * the caller's keyIndex.
     */
    override fun getPrimaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex, 6325)
    }

    override fun getSecondaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex, 6326)
    }

    override fun getTertiaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6324)
    }

}
