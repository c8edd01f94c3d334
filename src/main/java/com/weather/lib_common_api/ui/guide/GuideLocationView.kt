package com.weather.lib_common_api.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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

    /**
     * The step on show. Only DEFAULT_STATE, the location request, has views of its own here; the
     * other steps leave for the next screen through startGuideAction.
     */
    var currentStep = DEFAULT_STATE

    /**
     * Records the step; DEFAULT_STATE puts the request views back (allow button and icon shown,
     * the locating animation stopped and hidden), as after a cancelled search.
     */
    fun showStep(step: Int) {
        currentStep = step
        if (step == DEFAULT_STATE) {
            binding.locatingAnimView.cancelAnimation()
            binding.locatingAnimView.visibility = View.GONE
            binding.allowLocationBtn.visibility = View.VISIBLE
            binding.requestLocationIv.visibility = View.VISIBLE
        }
    }

    fun startGuideAction(guideActionNext: Int) {
        (context as GuideLocationActivity).actionStart(guideActionNext)
    }
}
