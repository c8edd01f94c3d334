package app.ui.dispatch2

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import app.tasks.ActivityRunnable
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.fenvaro.weather.view.radar.GoWeatherRadarView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.weather.lib_common_api.ui.guide.GuideLocationView

/**
 * Runs one deferred UI action chosen by type. The target must be the class that branch casts it
 * to, or the cast throws ClassCastException.
 */
class DispatchRunnable(val type: Int, val target: Any) : Runnable {



    override fun run() {
        when (type) {
            0 -> {
                // target is SideSheetBehavior's StateSettlingTracker (package-private in the served
                // material library): its continueSettlingRunnable clears isContinueSettlingRunnablePosted;
                // if the drag helper still settles, the state is reapplied; otherwise
                // setStateInternal runs only when the state is STATE_SETTLING (2).
                val settlingRunnable = target.javaClass.getDeclaredField("continueSettlingRunnable")
                settlingRunnable.isAccessible = true
                (settlingRunnable.get(target) as Runnable).run()
            }

            1 -> {
                // A sign was picked in the sign dialog: the screen loads its readings.
                ((target as ActivityConstellationBase.ConstellationCallback).activity as ActivityConstellationBase).switchConstellation()
            }

            2 -> {
                val base = target as ActivityLocationBase
                base.actionStart(2)
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. Action 6 follows about 500 ms after actionStart(2).
                val handler = Handler()
                handler.postDelayed(ActivityRunnable(6, base), 500)


            }

            3 -> {
                val contentLoadingProgressBar = target as ContentLoadingProgressBar
                // The bar's own delayed hide: its posted flag and start time are private to the
                // library, which resets them in hide().
                contentLoadingProgressBar.hide()
            }

            4 -> {
                val activityWeatherTrendBaseBinding =
                    (target as ActivityWeatherTrend).binding as ActivityWeatherTrendBaseBinding
                activityWeatherTrendBaseBinding.swRain.isEnabled = true
            }

            5 -> {
                val guideLocationView = target as GuideLocationView
                guideLocationView.startGuideAction(guideLocationView.stateSecond)
            }
            6 -> {
                val goWeatherRadarLayout = target as GoWeatherRadarLayout
                // The image is detached only when it has a parent, because a null parent cannot be
                // cast to ViewGroup. The web view is then shown in its place.
                val parentView = goWeatherRadarLayout.binding.mainRadarImage.parent
                if (null != parentView) {
                    (parentView as ViewGroup).removeView(goWeatherRadarLayout.binding.mainRadarImage)
                }
                goWeatherRadarLayout.radarWebView.visibility = View.VISIBLE
                goWeatherRadarLayout.enabled = false
            }

            else -> {
                // Every type other than 0 to 6 lands here. The script returns without calling back
                // when no loading element exists. Otherwise it reports true while the first one is
                // displayed and false once it is hidden.
                val webView = target as GoWeatherRadarView
                webView.loadUrl("javascript:(function(){ var ele = document.getElementsByClassName('ajax_waiting loading');if (ele.length == 0){return;}var vi = ele[0].style.display;if(vi !='none'){window.android._onLoadingTimeOut(true);} else {window.android._onLoadingTimeOut(false);}})();")
            }
        }
    }
}
