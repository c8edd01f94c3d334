/*
 * Maps integer codes to click actions in the same pattern as the other listeners: kind picks a
 * branch, and target is cast to the type that branch needs. Branches include info dialogs on the
 * AQI map holders, back navigation, wind and UV trend views, data-source pickers, and a password
 * visibility toggle reached by reflection. Others launch screens from list holders using the
 * holder's item view context. The else branch handles every kind from 18 upward.
 */
package app.clicks

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.fenvaro.weather.view.widget.UvIndexLineView
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView

import java.lang.ref.WeakReference

import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

import app.weather.holder.CurrentHolder
import app.weather.holder.UvIndexHolder
import app.weather.ui3.WindDirectionDialog
import app.weather.ui4.ActivityLauncher
import app.weather.util.ListUtils
import app.weather.ui3.InfoDialog
import app.callbacks2.EmptyCityTipsListener
import forecast.DailyForecast

/** Click listener that runs the action selected by [kind] on [target]. */
class DispatchClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val h = target as AqiFullMapHolder
                // Nothing happens without a context. The dialog is created on the first click and
                // updated on later clicks, shown only if one exists, and set to cancel on outside
                // touch.
                if (h.context != null) {
                    if (h.infoDialog == null) {
                        h.createInfoDialog()
                    } else {
                        h.updateInfoDialog()
                    }
                    if (h.infoDialog != null) {
                        h.infoDialog.show()
                        h.infoDialog.setCanceledOnTouchOutside(true)
                    }
                }
            }
            1 -> {
                val h = target as AqiMapHolder
                // Acts only when the first option is off; the two boxes then flip as a pair. The
                // map drawings and loaded ids are cleared first, so loadData redraws from scratch.
                if (!h.firstOptionBox.isChecked) {
                    h.firstOptionBox.isChecked = true
                    h.secondOptionBox.isChecked = false
                    com.google.android.play.core.appupdate.d_2.x(0)
                    if (h.map != null) {
                        h.map.clear()
                    }
                    if (h.loadedIds != null) {
                        h.loadedIds.clear()
                    }
                    h.loadData(h.currentData)
                    if (h.mapView != null) {
                        // When a map view exists, DeferredAction kind 0 runs on the holder 500 ms
                        // later.
                        h.postDelayed(DeferredAction(0, h), 500)
                    }
                }
            }
            2 -> {
                val activity = target as ConstellationSelectOrSettingActivity
                // Goes through the back dispatcher, so registered back callbacks get the event
                // first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                val base = target as ActivityJmaVolcanoBase
                base.onBackPressed()
            }
            4 -> {
                val base = target as ActivityTodayAstronomicalBase<*>
                base.onBackPressed()
            }
            5 -> {
                val base = target as ActivityWeatherTrendBase<*>
                // The chart's selected index is bounds-checked before indexing. With 7 forecasts,
                // only 0 to 6 open the dialog, while -1 or 7 do nothing. The dialog gets a weak
                // reference to the activity and the forecast's id.
                val collectedWindData = (base.binding as com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding).windSpeedChart.currentItemIndex
                if (!ListUtils.isEmpty(base.dailyForecasts) && collectedWindData >= 0 && collectedWindData < base.dailyForecasts.size) {
                    val windData = base.dailyForecasts[collectedWindData] as DailyForecast
                    WindDirectionDialog.show(
                        WeakReference<Context>(base),
                        windData.id,
                        true
                    )
                }
            }
            6 -> {
                // Forwards to the wwo card's own click listener.
                val base = target as ActivitySwitchDatasourceBase<*>
                (base.binding as com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding).wwoCard.callOnClick()
            }
            7 -> {
                val picker = target as ActivitySwitchDatasourceBase<*>
                // Forwards to the wwo layout's own click listener.
                picker.binding.wwoLayout.callOnClick()
            }
            8 -> {
                val switcher = target as ActivitySwitchDatasourceBase<*>
                // The choice is stored in selectedType first, then the radio buttons are redrawn
                // from it.
                switcher.selectedType = 4
                switcher.updateRadioButtons()
            }
            9 -> {
                (target as WindDirectionDialog).dismiss()
            }
            10 -> {
                val base = target as ActivityAlwaysReady
                // Flips the coat box by writing back the inverse of its own state.
                val checked = !(base.binding as com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding).coatCheckBox.isChecked
                (base.binding as com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding).coatCheckBox.isChecked = checked
            }
            11 -> {
                // Scrolls the UV chart back to its start.
                val base = target as ActivityWeatherTrend
                (base.binding as com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding).uvIndexScroll.smoothScrollTo(0, 0)
                // The first UV value is truncated to Int, so 6.8 becomes 6, and its color tints
                // the info icon. This step is skipped when there are no values.
                if (base.uvIndexValues != null && base.uvIndexValues.size > 0) {
                    val uvIndex = base.uvIndexValues[0].toInt()
                    (base.binding as com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding).uvIndexInfo.setColorFilter(base.getUvColor(uvIndex))
                }
            }
            12 -> {
                // PasswordToggleEndIconDelegate (material, package-private): its editText is private.
                val h = target
                // getDeclaredField finds editText only if target's own class declares it. A null
                // field leaves the click without effect.
                val f = h.javaClass.getDeclaredField("editText").apply { isAccessible = true }.get(h) as android.widget.EditText?
                if (f != null) {
                    // The cursor position is saved before the swap and put back afterwards, but
                    // only when it is not negative.
                    val selection = f.selectionEnd
                    // Masked text becomes plain, and anything else becomes masked.
                    if (f != null && f.transformationMethod is PasswordTransformationMethod) {
                        f.transformationMethod = null
                    } else {
                        f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        f.setSelection(selection)
                    }
                    // refreshIconState is looked up on the direct superclass, and runs after the
                    // toggle so the icon matches the new state.
                    h.javaClass.superclass.getDeclaredMethod("refreshIconState").apply { isAccessible = true }.invoke(h)
                }
            }
            13 -> {
                // Launches from the holder's item view context.
                ActivityLauncher.start((target as CurrentHolder).itemView.context, ActivityWeatherCurrent::class.java)
            }
            14 -> {
                ActivityLauncher.start((target as UvIndexHolder).itemView.context, ActivityWeatherTrend::class.java)
            }
            15 -> {
                (target as InfoDialog).dismiss()
            }
            16 -> {
                val h = target as GoWeatherRadarLayout
                h.hideLayerCard()
                // Closes the layer card, then runs the page's zoom_out JavaScript function in the
                // radar web view.
                h.radarWebView.loadUrl("javascript:zoom_out();")
            }
            17 -> {
                val h = target as UvIndexLineView
                // Starts the view's animator.
                h.animator.start()
            }
            else -> {
                // Acts only when a listener is set. That listener must be an
                // EmptyCityTipsListener, and the click is forwarded to the locate button of its
                // activity.
                val searchListener = (target as EmptyCityTipsView).listener
                if (searchListener != null) {
                    val tipsListener = searchListener as EmptyCityTipsListener
                    (tipsListener.activity.binding as ActivityWeatherManageBaseBinding).locateBtn.callOnClick()
                }
            }
        }
    }
}
