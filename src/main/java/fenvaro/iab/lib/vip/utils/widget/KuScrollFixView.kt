package fenvaro.iab.lib.vip.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The cover at the end of the plan list: as tall as coverHeight, so that the rows it covers can
 * be scrolled into view.
 */
class KuScrollFixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var coverHeight: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), coverHeight)
    }
}
