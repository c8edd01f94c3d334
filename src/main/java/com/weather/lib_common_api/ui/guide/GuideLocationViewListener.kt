/*
 * Maps location states from GuideLocationController onto the guide screen's binding. Searching
 * hides the buttons and plays the searching animation, found plays the success animation, and
 * timeout shows a toast and restarts the guide at its first state.
 */
package com.weather.lib_common_api.ui.guide

import com.fenvaro.weather.R

import app.ui.dispatch2.DispatchRunnable
import launchguide.LaunchGuideBuilder
import android.view.View
import android.widget.Toast
import com.weather.lib_common_api.ui.guide.GuideLocationController.GuideLocationListener

class GuideLocationViewListener(private val view: GuideLocationView, private val callback: LaunchGuideBuilder) :
    GuideLocationListener {

    /**
     * Requires the view's context to be a GuideActivity; any other host throws ClassCastException
     * on the cast below.
     */
    override fun onLocationFound() {
        (view.context as GuideActivity).onLocationSuccess()
        view.binding.locationTipsTv.text = view.context.getString(R.string.guide_tips_two)
        view.binding.locatingAnimView.visibility = View.VISIBLE
        view.binding.locatingAnimView.imageAssetsFolder = ""
        view.binding.locatingAnimView.setAnimation(callback.successAnimation)
        view.binding.locatingAnimView.playAnimation()
        // Posting on the tips view runs the follow-up action on the main thread about one second
        // after the success animation starts.
        view.binding.locationTipsTv.postDelayed(
            DispatchRunnable(5, view),
            1000L
        )
    }

    override fun onSearching() {
        view.binding.allowLocationBtn.visibility = View.GONE
        view.binding.skipBtn.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the icon's layout space, so the surrounding views do
        // not shift.
        view.binding.requestLocationIv.visibility = View.INVISIBLE
        view.binding.locationTipsTv.text = view.context.getString(R.string.guide_tips_one)
        view.binding.locatingAnimView.visibility = View.VISIBLE
        view.binding.locatingAnimView.imageAssetsFolder = ""
        view.binding.locatingAnimView.setAnimation(callback.searchingAnimation)
        view.binding.locatingAnimView.playAnimation()
    }

    override fun onWaiting() {
        view.binding.locationTipsTv.text = view.context.getString(R.string.advice_tips)
    }

    override fun onSkipAvailable() {
        view.binding.skipBtn.visibility = View.VISIBLE
    }

    override fun onTimeout() {
        Toast.makeText(view.context, view.resources.getString(R.string.locate_failed), Toast.LENGTH_SHORT).show()
        view.startGuideAction(view.stateFirst)
    }

}
