package com.weather.lib_common_api.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavitia.weather.lib_common_api.databinding.ItemBaseGuideLocationLayoutBinding

/**
 * context must be a GuideLocationActivity; startGuideAction casts it.
 */
class GuideLocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    val binding: ItemBaseGuideLocationLayoutBinding =
        ItemBaseGuideLocationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Action states count up from DEFAULT_STATE: 1, 2 and 3.
     */
    val stateFirst = DEFAULT_STATE + 1

    val stateSecond = stateFirst + 1

    val stateThird = stateSecond + 1

    fun startGuideAction(guideActionNext: Int) {
        (context as GuideLocationActivity).actionStart(guideActionNext)
    }
}
