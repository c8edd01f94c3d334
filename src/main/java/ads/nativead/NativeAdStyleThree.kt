/*
 * Native ad style that inflates medium_style_fill_width_2 for every adFormat and resolves keys
 * with the same three ids as NativeAdStyleSix.
 */
package ads.nativead

import com.fenvaro.weather.R

import android.content.Context

class NativeAdStyleThree : NativeAdStyle() {
    private val tag = NativeAdStyleThree::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override fun getLayoutResId(adFormat: Float): Int{
        return R.layout.medium_style_fill_width_2
    }

    /**
     * Primary uses 6319, secondary 6320 and tertiary 6318; only the key id changes between tiers.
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
