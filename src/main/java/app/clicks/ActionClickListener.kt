/*
 * Maps one integer code to one click action, so a single View.OnClickListener class can serve many
 * unrelated screens and holders. The constructor fixes kind and target, and onClick branches on
 * kind. Each branch casts target to the type it expects and calls into it, so pairing a kind with
 * a target of another type throws ClassCastException at click time. Branches share no state with
 * each other; every effect lands on the target, its binding or stored preferences, and any kind
 * outside 0 to 19 falls into the radar branch.
 */
package app.clicks

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow

import com.fenvaro.air.ui.AqiDailyHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.weather.R
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.databinding.LayoutHolderMainWidgetsBinding
import com.fenvaro.weather.databinding.LayoutMainHolderHoroscopeBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherMain
import com.fenvaro.weather.ui.activity.ActivityWeatherWidget
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.weather.lib_common_api.ui.guide.GuideLocationActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView

import app.weather.holder.DailyHolder
import app.weather.holder.HoroscopeHolder
import app.weather.holder.WidgetsHolder
import app.weather.ui3.CallbackDialog
import app.weather.ui4.ActivityLauncher
import app.weather.ui.AppSettings
import app.weather.util.ListUtils
import lists.WeatherListAdapter
import menu.MoonPhaseMenuListener
import prefs.WeatherPrefs
import push.DailyPushHelper
import prefs.PrefsHelper

import java.util.ArrayList

/** Click listener that runs the action selected by [kind] on [target]. */
class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    /**
     * The clicked View is ignored; everything a branch needs is reached through target.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val h = target as AqiDailyHolder
                val datas = h.dataMap
                // Acts only when the holder's data map is present: item 0 of the daily adapter is
                // replaced with entry 0 of that map, then the holder refreshes.
                if (datas != null) {
                    h.dailyAdapter.updateItem(0, datas[0])
                    h.refresh()
                }
            }
            1 -> {
                val h = target as AqiMapHolder
                // The old state is read first, and both the flag and the UI flip from it. A
                // collapsed holder shows the layout and turns the arrow to 180 degrees over 300
                // ms; the next click hides it and turns the arrow back to 0.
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
            2 -> {
                val base = target as MoonPhaseActivity
                // A new popup is built on every click and anchored to the activity's more-menu
                // view, with a single item.
                val popupMenu = ListPopupWindow(base)
                val menuItems: MutableList<String> = ArrayList()
                menuItems.add(base.resources.getString(R.string.clock_set_night_school_time))
                val menuAdapter = ArrayAdapter<String>(base, android.R.layout.simple_list_item_1, menuItems)
                popupMenu.setAdapter(menuAdapter)
                popupMenu.anchorView = base.binding.viewMenuMoreHolder
                // The width starts at 100 and grows to the widest item. Each row is inflated from
                // the adapter's layout and measured with unspecified specs (0, 0), so its natural
                // text width counts. Example: an item measuring 240 sets the width to 240; one
                // measuring 80 keeps 100, and the popup width is then left unset.
                var dp_100 = 100
                for (s in menuItems) {
                    val textview = LayoutInflater.from(base).inflate(android.R.layout.simple_list_item_1, null, false) as TextView

                    textview.text = s
                    textview.measure(0, 0)
                    if (dp_100 < textview.measuredWidth) {
                        dp_100 = textview.measuredWidth
                    }
                }
                if (dp_100 > 100) {
                    popupMenu.width = dp_100
                }


                // The item listener is given both the activity and the popup.
                popupMenu.setOnItemClickListener(MoonPhaseMenuListener(base, popupMenu))
                popupMenu.setDropDownGravity(Gravity.END)
                // Modal, so the popup holds focus while it is shown.
                popupMenu.isModal = true
                popupMenu.show()
            }
            3 -> {
                val base = target as ActivityAlwaysReadyBase<*>
                // Flips the sunscreen box by reading its own checked state and writing back the
                // inverse.
                val checked = !(base.binding as com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding).sunscreenCheckBox.isChecked
                (base.binding as com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding).sunscreenCheckBox.isChecked = checked
            }
            4 -> {
                val base = target as ActivityCitiesSearchBase<*>
                // The text is trimmed of every char at or below space, and the !! throws if the
                // text is null. Example: "   " shows the empty-keyword toast, while " Oslo " hides
                // the keyboard and searches "Oslo".
                val keyword: String = (base.binding as com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding).viewSearchTv.text!!.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(keyword)) {
                    // A failure while showing the toast is only printed, so the click never
                    // crashes here.
                    try {
                        Toast.makeText(base, base.getString(R.string.empty_keyword), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ListUtils.hideKeyboard(base)
                    base.searchCitiesOnline(keyword)
                }
            }
            5 -> {
                val base = target as ActivitySettingWindowBase<*>
                // Clears the daily push time in two stores, the helper key and the weather
                // preferences key, both set to empty. commit writes synchronously, so both are
                // written before DailyPushHelper.update runs and before the screen closes.
                PrefsHelper.putString(AppSettings.app, "setting_daily_push_time", "")
                val editor: SharedPreferences.Editor = WeatherPrefs.getPreferences().edit()
                editor.putString("key_data_daily_weather_push_hh_mm", "")
                editor.commit()
                DailyPushHelper.update(AppSettings.app)
                base.onBackPressed()
            }
            6 -> {
                val base = target as ActivityWeatherEarthquakeBase<*>
                base.onBackPressed()
            }
            7 -> {
                val base = target as ActivityWeatherManageBase<*>
                // Switches the city adapter to edit mode and rebinds every row with the
                // SWITCH_MODE payload, so rows get a partial update instead of a full rebind. The
                // notify is skipped when the list is empty. The title bar then hides search, edit,
                // locate and unit views, and the locate animation is cleared before hiding.
                val adapter = base.cityAdapter
                adapter.isEditMode = true
                val list = adapter.cities
                if (list.size > 0) {
                    adapter.notifyItemRangeChanged(0, list.size, "SWITCH_MODE")
                }
                (base.binding as ActivityWeatherManageBaseBinding).backBtn.setImageResource(2131231491)
                (base.binding as ActivityWeatherManageBaseBinding).searchView.visibility = View.GONE
                (base.binding as ActivityWeatherManageBaseBinding).editBtn.visibility = View.GONE
                (base.binding as ActivityWeatherManageBaseBinding).locateBtn.clearAnimation()
                (base.binding as ActivityWeatherManageBaseBinding).locateBtn.visibility = View.GONE
                (base.binding as ActivityWeatherManageBaseBinding).viewTempUnit.visibility = View.GONE
                (base.binding as ActivityWeatherManageBaseBinding).titleTv.text = base.getString(2131888395)
            }
            8 -> {
                val base = target as ActivitySwitchDatasourceBase<*>
                base.onBackPressed()
            }
            9 -> {
                val picker = target as ActivitySwitchDatasourceBase<*>
                // While the wb source has not failed, the click is forwarded to its layout's own
                // listener. After a failure, it is handled as a click on its card instead.
                if (!picker.wbFailed) {
                    picker.binding.wbLayout.callOnClick()
                } else {
                    picker.handleCardClick(picker.binding.wbCard)
                }
            }
            10 -> {
                val option = target as ActivitySwitchDatasourceBase<*>
                // Forwards to the ow layout's own click listener.
                option.binding.owLayout.callOnClick()
            }
            11 -> {
                val dialog = target as CallbackDialog
                // Dismisses first, then drops the callback so the dialog no longer holds it.
                dialog.dismiss()
                dialog.callback = null
            }
            12 -> {
                val base = target as ActivityWeatherMain
                (base.binding as com.fenvaro.weather.databinding.ActivityWeatherMainBinding).mainWidgetBtn.setImageResource(R.drawable.ic_toolbar_add)
                ActivityLauncher.start(base, ActivityWeatherWidget::class.java)
            }
            // getDeclaredMethod searches only target's own class, not its superclasses. If that
            // class does not declare a no-arg showHideDropdown, the call throws
            // NoSuchMethodException.
            13 -> {
                // DropdownMenuEndIconDelegate (material, package-private): showHideDropdown is private.
                target.javaClass.getDeclaredMethod("showHideDropdown").apply { isAccessible = true }.invoke(target)
            }
            14 -> {
                val h = target as DailyHolder
                // The tab index is set before selectWindTab runs.
                h.selectedTab = 1
                h.selectWindTab()
            }
            15 -> {
                // Forwards to the click listener of the title's sub view.
                val h = target as HoroscopeHolder
                (h.binding as LayoutMainHolderHoroscopeBinding).holderTitle.itemSubView.callOnClick()
            }
            16 -> {
                val h = target as WidgetsHolder
                (h.binding as LayoutHolderMainWidgetsBinding).divMore.callOnClick()
            }
            17 -> {
                val adapter = (target as WeatherListAdapter.HeaderHolder).adapter
                // Every row from 0 across the whole data list rebinds with the ChangedTempUnit
                // payload.
                adapter.notifyItemRangeChanged(0, adapter.dataList.size, "ChangedTempUnit")
            }
            18 -> {
                // The view's context must be a GuideLocationActivity. The location request is
                // cancelled there, then the current step is shown again.
                val guideView = target as GuideLocationView
                (guideView.context as GuideLocationActivity).cancelLocation()
                guideView.showStep(guideView.currentStep)
            }
            // Dismisses any AppCompatDialog passed as target.
            19 -> {
                (target as androidx.appcompat.app.AppCompatDialog).dismiss()
            }
            else -> {
                // The view switches to layer 3 (snow), then the layer card is closed and the
                // layer button marked as not rotated.
                val layout = target as GoWeatherRadarLayout
                layout.setLayer(3)
                layout.hideLayerCard()
                layout.layerRotated = false
            }
        }
    }
}
