/*
 * Full-screen native ad style with view type 1 that fills its parent, picks a large or small
 * template by ad format and resolves all three key tiers with the same key id.
 */
package ads.nativead

import com.fenvaro.weather.R

import android.content.Context
import android.view.ViewGroup

class NativeAdFullScreenStyle : NativeAdStyle() {
    private val tag = NativeAdFullScreenStyle::class.java.simpleName

    override fun getTag(): String {
        return tag
    }

    override val viewType: Int
        get() = 1

    override fun getLayoutResId(adFormat: Float): Int{
        // A format of 0 or of 1 and above takes the large template; 0.5 or -1, for example, takes
        // the small one.
        return if (adFormat>=1f || adFormat == 0f){
            R.layout.large_template_view
        }else{
            R.layout.small_template_view
        }
    }

    override fun getPrimaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6327)
    }

    override fun getSecondaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6327)
    }

    override fun getTertiaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6327)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // -1 is MATCH_PARENT for both width and height.
        return ViewGroup.LayoutParams(-1,-1)
    }

}
