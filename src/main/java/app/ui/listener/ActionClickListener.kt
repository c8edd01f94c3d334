/*
 * Dispatches a click to one of many unrelated screens, dialogs and holders. The actionId fixed at
 * construction picks a branch, and that branch casts target to the type it expects and calls into
 * it. One listener class can therefore serve many views, each built with its own id and owner.
 * Nothing checks the pairing when the listener is created, so a mismatched id and target only
 * throws a cast exception when the view is clicked.
 */
package app.ui.listener

import app.weather.ui4.ActivityLauncher

import android.view.View
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog

import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.weather.R
import com.fenvaro.weather.base.ui.activity.ActivityAlertWithEarthquakeBase
import com.fenvaro.weather.base.ui.activity.ActivityBackgroundAlphaBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily
import com.fenvaro.weather.ui.activity.ActivityWeatherEarthquake
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.google.android.material.datepicker.MaterialDatePicker

import app.weather.ui3.InfoDialog
import app.weather.ui3.WindDirectionDialog

import app.weather.holder.AqiHolder
import app.weather.holder.CardDataEvent
import app.weather.holder.DailyHolder2
import app.weather.holder.EarthQuakeHolder

import popup.PopupController

import radar.WeatherRadarDialog

import report.ReportFilter

import weather.tips.TipsViewHolder

import app.vip.ui.VipPurchaseFragment

import java.lang.ref.WeakReference

/**
 * The target is an ordinary strong reference, so the owner stays reachable for as long as the view
 * keeps this listener.
 */
class ActionClickListener(
    private val actionId: Int,
    private val target: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is never read. Every branch acts only on target, so the listener behaves
     * the same whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> (target as HoroscopeFragment).let { fragment ->
                fragment.viewModel.loadHoroscope(
                    fragment.requireContext(),
                    fragment.constellationType,
                    fragment.dataType
                )
            }
            
            // isExpanded is read before it is flipped, so the branch below acts on the old state.
            // When it was true, the layout hides and the arrow turns back to 0°. Otherwise the
            // layout shows and the arrow turns to 180°, over 300 ms either way.
            1 -> (target as AqiFullMapHolder).let { holder ->
                val expanded = holder.isExpanded
                holder.isExpanded = !expanded
                if (expanded) {
                    holder.expandLayout.visibility = View.GONE
                    holder.expandArrow.animate()
                        .rotation(0f)
                        .setDuration(300)
                        .start()
                } else {
                    holder.expandLayout.visibility = View.VISIBLE
                    holder.expandArrow.animate()
                        .rotation(180f)
                        .setDuration(300)
                        .start()
                }
            }
            
            // The context reaches the wind direction dialog only through a WeakReference, together
            // with the owner's current selection value.
            2 -> (target as ReportFilter.Listener).let { listener ->
                WindDirectionDialog.show(
                    WeakReference(listener.itemView.context),
                    listener.owner.selection.value,
                    false
                )
            }
            
            3 -> (target as ActivityAlertWithEarthquakeBase<*>).let { activity ->
                activity.onBackPressed()
            }
            
            4 -> (target as ActivityBackgroundAlphaBase<*>).let { activity ->
                activity.onBackPressed()
            }
            
            // The child at index 2 of the radio group is checked first, and then
            // onSettingItemSelected is called with setting_radio_button_3, in that order.
            5 -> (target as ActivitySettingWindowBase<*>).let { activity ->
                (activity.radioGroup.getChildAt(2) as RadioButton).isChecked = true
                activity.onSettingItemSelected(R.id.setting_radio_button_3)
            }
            
            6 -> (target as ActivityWeatherDailyBase<*>).let { activity ->
                activity.onBackPressed()
            }
            
            // selectedType is assigned before updateRadioButtons, so the redraw runs after the new
            // value is stored. Branch 8 repeats this step exactly.
            7 -> (target as ActivitySwitchDatasourceBase<*>).let { activity ->
                activity.selectedType = 3
                activity.updateRadioButtons()
            }
            
            8 -> (target as ActivitySwitchDatasourceBase<*>).let { activity ->
                activity.selectedType = 3
                activity.updateRadioButtons()
            }
            
            // While owFailed is false, the layout's own click handler runs. After that source has
            // failed, handleCardClick receives owCard directly instead.
            9 -> (target as ActivitySwitchDatasourceBase<*>).let { holder ->
                if (!holder.owFailed) {
                    holder.binding.owLayout.callOnClick()
                } else {
                    holder.handleCardClick(holder.binding.owCard)
                }
            }
            
            10 -> (target as ActivitySwitchDatasourceBase<*>).let { dialog ->
                dialog.selectedType = 2
                dialog.updateRadioButtons()
            }
            
            11 -> (target as InfoDialog).let { dialog ->
                dialog.dismiss()
            }
            
            // Inverts the sunscreen check box by reading its current state and writing the
            // negation. The binding is cast to ActivityAlwaysReadyBaseBinding on each access.
            12 -> (target as ActivityAlwaysReady).let { activity ->
                (activity.binding as ActivityAlwaysReadyBaseBinding).sunscreenCheckBox.isChecked =
                    !(activity.binding as ActivityAlwaysReadyBaseBinding).sunscreenCheckBox.isChecked
            }
            
            13 -> (target as ActivityWeatherDaily).let { activity ->
                activity.onBackPressed()
            }
            
            14 -> (target as ActivityWeatherTrend).let { activity ->
                WeatherRadarDialog.show(WeakReference(activity))
            }
            
            15 -> (target as MaterialDatePicker<*>).let { dialog ->
                // The date picker's header toggle; material keeps these members private.
                fun f(n: String) = MaterialDatePicker::class.java.getDeclaredField(n).apply { isAccessible = true }
                fun m(n: String, vararg p: Class<*>) = MaterialDatePicker::class.java.getDeclaredMethod(n, *p).apply { isAccessible = true }
                (f("confirmButton").get(dialog) as android.widget.Button).setEnabled((m("getDateSelector").invoke(dialog) as com.google.android.material.datepicker.DateSelector<*>).isSelectionComplete())
                (f("headerToggleButton").get(dialog) as com.google.android.material.internal.CheckableImageButton).toggle()
                // By this point the confirm button is enabled only if the date selector reports a
                // complete selection, and the header button is toggled. inputMode then flips: 1
                // becomes 0, and any other value, such as 0, becomes 1.
                f("inputMode").setInt(dialog, when (f("inputMode").getInt(dialog)) {
                    1 -> 0
                    else -> 1
                })
                (m("updateToggleContentDescription", com.google.android.material.internal.CheckableImageButton::class.java).invoke(dialog, f("headerToggleButton").get(dialog)))
                // Called last, once inputMode and the toggle's content description are updated, so
                // the picker fragment restarts with that state in place.
                m("startPickerFragment").invoke(dialog)
            }
            
            // Branches 16 to 18 each open a detail screen through
            // ActivityLauncher.startActivityDeferred, using the holder's item view context.
            16 -> (target as AqiHolder).let { holder ->
                ActivityLauncher.startActivityDeferred(
                    holder.itemView.context,
                    ActivityWeatherAqi::class.java
                )
            }
            
            17 -> (target as EarthQuakeHolder).let { holder ->
                ActivityLauncher.startActivityDeferred(
                    holder.itemView.context,
                    ActivityWeatherEarthquake::class.java
                )
            }
            
            18 -> (target as DailyHolder2).let { holder ->
                ActivityLauncher.startActivityDeferred(
                    holder.itemView.context,
                    ActivityWeatherDaily::class.java
                )
            }
            
            // Does nothing when the holder has no listener. Otherwise the listener must be a
            // CardDataEvent, whose weather city supplies latitude, longitude and time zone; the
            // current time in milliseconds goes to the moon phase intent.
            19 -> (target as TipsViewHolder).let { holder ->
                holder.listener?.let { listener ->
                    val event = listener as CardDataEvent
                    val city = event.weather.city
                    event.callback.apply {
                        ActivityLauncher.start(
                            itemView.context,
                            MoonPhaseActivity.getActionIntent(
                                itemView.context,
                                city.latitude,
                                city.longitude,
                                System.currentTimeMillis(),
                                city.timeZone
                            )
                        )
                    }
                }
            }
            
            // Builds the dialog on the fragment's activity, and requireActivity throws if the
            // fragment is not attached. The title and message come from string resources.
            20 -> (target as VipPurchaseFragment).let { fragment ->
                AlertDialog.Builder(fragment.requireActivity()).apply {
                    setTitle(R.string.can_not_buy)
                    setMessage(R.string.can_restore_by_apc)
                    show()
                }
            }
            
            // Only this branch casts to a nullable type, so a null target makes the click do
            // nothing instead of throwing.
            21 -> (target as PopupController?)?.let { popup ->
                popup.handleClick()
            }
            
            else -> (target as GoWeatherRadarLayout).apply {
                // Any actionId outside 0 to 21 reaches this branch, negative ones included, so
                // target must then be a GoWeatherRadarLayout.
                setLayer(6)
                hideLayerCard()
                layerRotated = false
            }
        }
    }
}
