/*
 * Native ad style that inflates home_page_fill_width for any adFormat.
 */
package ads.nativead

import com.fenvaro.weather.R

import android.content.Context

class NativeAdStyleFive : NativeAdStyle() {
    private val tag = NativeAdStyleFive::class.java.simpleName

    override fun getTag(): String {
        return tag
    }
    override fun getLayoutResId(adFormat: Float): Int{
        return R.layout.home_page_fill_width
    }

    /**
     * All three tiers pass key id 6328, so for the same keyIndex they call resolveAdKey with
     * identical arguments.
     */
    override fun getPrimaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6328)
    }

    override fun getSecondaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6328)
    }

    override fun getTertiaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6328)
    }

}
