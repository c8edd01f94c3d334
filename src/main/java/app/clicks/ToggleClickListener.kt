/*
 * Another integer-dispatched click listener: kind picks a branch, and target is cast to that
 * branch's type. Several branches repeat patterns from the other listeners, such as expand arrows,
 * data-source choices and dialog dismissal. Others save a tips preference, open an agreement
 * dialog, count taps toward a test mode, and check VIP status in a coroutine. Kinds from 16 up
 * reload the radar.
 */
package app.clicks

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.weather.R
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.databinding.LayoutMainNewHolderDailyBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout

import java.lang.ref.WeakReference
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import prefs.PrefsHelper
import app.weather.ui.AppSettings

import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

import app.constellation.AgreementConfirmListener
import app.vip.ui.VipPurchaseFragment
import app.weather.holder.AqiHolder
import app.weather.holder.DailyHolder2
import app.weather.ui3.WindDirectionDialog
import app.weather.ui4.ActivityLauncher
import app.weather.ui3.InfoDialog

/** Click listener that runs the action selected by [kind] on [target]. */
class ToggleClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val h = target as AqiFullMapHolder
                // The saved old state decides the direction. An expanded holder collapses with the
                // arrow back to 0 degrees; a collapsed one expands with the arrow at 180, each
                // over 300 ms.
                val expanded = h.isExpanded
                h.isExpanded = !expanded
                if (expanded) {
                    h.expandLayout.visibility = View.GONE
                    h.expandArrow.animate().rotation(0f).setDuration(300).start()
                } else {
                    h.expandLayout.visibility = View.VISIBLE
                    h.expandArrow.animate().rotation(180f).setDuration(300).start()
                }
            }
            1 -> {
                val h = target as AqiMapHolder
                // The new value is the inverse of the box's current state and is saved under
                // tips_air_level. The context comes from the weak reference in H when H is
                // non-null, otherwise from the application. updateTipsCheck then updates the box.
                val switchVal = !h.tipsCheckBox.isChecked
                val context = com.google.android.play.core.appupdate.d_2.H
                PrefsHelper.putBoolean((if (context == null) AppSettings.app else context.get() as Context?), "tips_air_level", switchVal)
                h.updateTipsCheck(h.tipsCheckBox)
            }
            2 -> {
                val activityDataSource = target as ConstellationSelectOrSettingActivity
                // The agreement dialog has a single positive button, and its listener handles the
                // confirmation.
                val builder = androidx.appcompat.app.AlertDialog.Builder(activityDataSource)
                builder.setTitle(R.string.service_agreement)
                builder.setMessage(R.string.service_agreement_desc)
                builder.setPositiveButton(R.string.sure, AgreementConfirmListener())
                builder.create().show()
            }
            3 -> {
                val base = target as ActivityAlwaysReadyBase<*>
                base.onBackPressed()
            }
            4 -> {
                val base = target as ActivityMsnNewsBase
                base.onBackPressed()
            }
            5 -> {
                val base = target as ActivitySettingWindowBase<*>
                // Counts taps in a cycle. Starting from 0, taps give 1, 2, 3, then 4, which sets
                // timeChanged and shows the toast. A fifth tap goes to 5 and wraps to 0, while
                // timeChanged stays set.
                base.pendingValue++
                if (base.pendingValue > 4) {
                    base.pendingValue = 0
                } else if (base.pendingValue == 4) {
                    base.timeChanged = true
                    Toast.makeText(base.applicationContext, "長按標題測試模式已開啟", Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                // Scrolls the wind speed chart back to its start.
                val base = target as ActivityWeatherTrendBase<*>
                (base.binding as com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding).windSpeedScroll.smoothScrollTo(0, 0)
            }
            7 -> {
                val base = target as ActivitySwitchDatasourceBase<*>
                // Stores choice 4, then redraws the radio buttons from it.
                base.selectedType = 4
                base.updateRadioButtons()
            }
            8 -> {
                val picker = target as ActivitySwitchDatasourceBase<*>
                // The picked source is stored in selectedType, which the confirm button saves,
                // before the radio buttons show it.
                picker.selectedType = 4
                picker.updateRadioButtons()
            }
            9 -> {
                val switcher = target as ActivitySwitchDatasourceBase<*>
                // Stores choice 3, then redraws the radio buttons from it.
                switcher.selectedType = 3
                switcher.updateRadioButtons()
            }
            10 -> {
                val fragment: Fragment = target as WindDirectionDialog
                // Fragment.context is null when the fragment is detached, so the weak reference
                // may hold null.
                InfoDialog.show(WeakReference(fragment.context))
            }
            11 -> {
                val base = target as ActivityWeatherTrend
                base.onBackPressed()
            }
            12 -> {
                // Launches the AQI screen from the holder's item view context.
                ActivityLauncher.start((target as AqiHolder).itemView.context, ActivityWeatherAqi::class.java)
            }
            13 -> {
                // Forwards to the click listener of the title's sub view.
                val h = target as DailyHolder2
                (h.binding as LayoutMainNewHolderDailyBinding).titleView.itemSubView.callOnClick()
            }
            14 -> {
                (target as InfoDialog).dismiss()
            }
            15 -> {
                val fragment = target as VipPurchaseFragment
                // viewLifecycleOwner throws when the fragment has no view. Its scope cancels the
                // coroutine when the view is destroyed.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch { fragment.checkVipStatus() }
            }
            else -> {
                val layout = target as GoWeatherRadarLayout
                // Reloads the radar at the coordinates the layout already stores.
                layout.loadRadar(layout.latitude, layout.longitude)
            }
        }
    }
}
