/*
 * Turns an integer action code into one click behaviour, so a single listener class can serve many
 * unrelated views. Each instance fixes an action and a target at construction, and onClick casts
 * target to the type that branch expects before calling into it. The caller must pair each code
 * with a matching target, or the click throws ClassCastException. Any code not matched by 0 to 18
 * falls through to the radar layout branch.
 */
package app.clicks

import android.view.View
import android.widget.RadioButton
import app.weather.holder.MsnHolder
import app.weather.holder.CardDataEvent
import app.weather.ui.AppSettings
import app.weather.ui3.StackChartDialog
import app.weather.ui4.ActivityLauncher
import app.vip.ui.VipPurchaseFragment
import events.ListenerRegistry
import com.google.android.gms.maps.CameraUpdateFactory
import prefs.PrefsHelper
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.weather.R
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding
import com.fenvaro.weather.base.databinding.ActivityMarsNowBinding
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase
import com.fenvaro.weather.base.ui.activity.ActivityMarsNow
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherCurrentBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView
import com.fenvaro.weather.databinding.LayoutMainHolderMsnBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.google.android.gms.maps.model.LatLng
import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity
import weather.tips.AlertTipsViewHolder

/**
 * action selects the branch in onClick, and target is the receiver that branch casts and acts on.
 */
class ActionClickListener2(
    val action: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as AqiMapHolder).run {
                // Centres the map on the holder's stored coordinates at zoom 12 with an animated
                // move. If the map is still null, the click does nothing.
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 12f))
            }

            1 -> (target as AbstractLaunchActivity).onStartClick()

            2 -> (target as ActivityJmaReportBase).onBackPressed()

            // Shows the daily list by making it visible. Nothing here hides it again.
            3 -> ((target as ActivityMarsNow).binding as ActivityMarsNowBinding).rvMarsDaily.visibility = View.VISIBLE

            // Checks the first radio button and reports the first setting item as selected, so the
            // visible check and the selection handler agree. The cast fails if child 0 is not a
            // RadioButton.
            4 -> (target as ActivitySettingWindowBase<*>).run {
                (radioGroup.getChildAt(0) as RadioButton).isChecked = true
                onSettingItemSelected(R.id.setting_radio_button_1)
            }

            5 -> (target as ActivityWeatherCurrentBase<*>).onBackPressed()

            6 -> (target as ActivityWeatherHealthBase<*>).onBackPressed()

            7 -> (target as ActivityWeatherManageBase<*>).run {
                // Stores 1 before notifying, so any listener that reads this preference on
                // notification already sees the new value.
                PrefsHelper.putInt(AppSettings.app, "setting_temperature_unit", 1)
                ListenerRegistry.notifyChanged(3)
                (binding as ActivityWeatherManageBaseBinding).buttonTempF.animate().alpha(1.0f).scaleX(1.0f)
                    .scaleY(1.0f).setDuration(200L).start()
                (binding as ActivityWeatherManageBaseBinding).buttonTempC.animate().alpha(0.65f).scaleX(0.85f)
                    .scaleY(0.85f).setDuration(200L).start()
                // Sends a partial change with the REFRESH_TEMP payload over every city position.
                // For example, 5 cities gives positions 0 to 4, and an empty list changes nothing.
                val adapter = cityAdapter
                adapter.notifyItemRangeChanged(0, adapter.cities.size, "REFRESH_TEMP")
            }

            8 -> ((target as ActivityWeatherTrendBase<*>).binding as ActivityWeatherTrendBaseBinding).visibilityScroll
                .smoothScrollTo(0, 0)

            // If owFailed is false, the card's own click listener runs through callOnClick. If it
            // is true, the card goes straight to handleCardClick instead.
            9 -> (target as ActivitySwitchDatasourceBase<*>).run {
                if (!owFailed) {
                    (binding as ActivityDatasourceSwitchBaseBinding).owCard.callOnClick()
                } else {
                    handleCardClick((binding as ActivityDatasourceSwitchBaseBinding).owCard)
                }
            }

            // The test is the reverse of action 9: a failed wwo source sends wwoCard to
            // handleCardClick, and otherwise the click is forwarded to wwoLayout rather than to
            // the card.
            10 -> (target as ActivitySwitchDatasourceBase<*>).run {
                if (wwoFailed) {
                    handleCardClick(binding.wwoCard)
                } else {
                    binding.wwoLayout.callOnClick()
                }
            }

            11 -> (target as StackChartDialog).run {
                dismiss()
            }

            12 -> CityLocationMapView.handleLocateClick(target as CityLocationMapView)

            // Opens the health screen with the current-weather activity as the starting context.
            13 -> ActivityLauncher.startActivityDeferred(target as ActivityWeatherCurrent, ActivityWeatherHealth::class.java)

            14 -> ((target as ActivityWeatherTrend).binding as com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding)
                .windSpeedScroll.smoothScrollTo(0, 0)

            // The target's type is not checked. The field and the method are found by name at
            // runtime, and a missing name throws from getDeclaredField or getDeclaredMethod.
            15 -> target.run {
                // ClearTextEndIconDelegate (material, package-private): its editText is private.
                // Only runs when i is set. The text is cleared before q() is called.
                (javaClass.getDeclaredField("editText").apply { isAccessible = true }.get(this) as android.widget.EditText?)?.let {
                    it.text?.clear()
                    // getDeclaredMethod sees only members declared directly on a class, which is
                    // why the lookup goes to the superclass rather than to javaClass.
                    javaClass.superclass.getDeclaredMethod("refreshIconState").apply { isAccessible = true }.invoke(this)
                }
            }

            // Forwards the click to the cl_msn_card view inside msnLayout. If that id is not
            // found, nothing happens.
            16 -> (target as MsnHolder).run {
                (binding as LayoutMainHolderMsnBinding).msnLayout.findViewById<View>(R.id.cl_msn_card)?.callOnClick()
            }

            17 -> (target as AlertTipsViewHolder).run {
                // Acts only when a tips listener is set. The listener must be a CardDataEvent, and
                // its callback's itemView supplies the context for opening the alarm screen.
                tipsListener?.let {
                    ActivityLauncher.startActivityDeferred(
                        (it as CardDataEvent).callback.itemView.context,
                        ActivityWeatherAlarm::class.java
                    )
                }
            }

            // Closes the hosting activity. If the fragment is detached, activity is null and
            // nothing happens.
            18 -> (target as VipPurchaseFragment).activity?.finish()

            else -> (target as GoWeatherRadarLayout).run {
                setLayer(4)
                // The humidity layer (4): the layer card is closed after the layer is set.
                hideLayerCard()
                // Cleared last, after the layer is applied and the card hidden.
                layerRotated = false
            }
        }
    }
}
