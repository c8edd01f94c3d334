/*
 * Routes a click to one of several screens, holders or controllers. The actionId given at
 * construction picks a branch, which casts target to the type that branch needs and calls into it.
 * Callers must pair each id with a matching target, since a mismatch only throws when the view is
 * clicked. Any id outside 0 to 13 falls through to the PanelController branch. The only shared
 * state is the permission array in the companion object, which the location branch reads.
 */
package app.ui.listener

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import ads.DefaultAdCallback

import com.fenvaro.air.ui.AqiDailyHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityWeatherClothRecommendBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding
import com.fenvaro.weather.databinding.LayoutHolderMainWidgetsBinding
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth
import com.fenvaro.weather.ui.activity.ActivityWeatherMain

import constellation.ConstellationAction

import app.weather.daily.DailyDetailFragment

import app.weather.holder.DailyHolder
import app.weather.holder.WidgetsHolder

import kotlinx.coroutines.launch

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

import location.LocationPermissionFragment

import panel.PanelController

import app.storage.SelectionKey
import app.storage.SelectionStorage

import app.clicks.DeferredAction

class SwitchClickListener(
    private val actionId: Int,
    private val target: Any?
) : View.OnClickListener {

    /**
     * The clicked view is not read; each branch works only from target.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Starts the selection screen with action_type set to MODIFY_EXCLUSIVE, then shows an
            // ad, and the !! throws if application is null. It then saves MENU_MORE_CLICKED as
            // true in a coroutine tied to the activity's lifecycle. observeFlag collects that same
            // key and stops spinning the menu icon once it is true.
            0 -> (target as ConstellationHoroscopeDetailActivity).let { activity ->
                val intent = Intent(activity, ConstellationSelectOrSettingActivity::class.java)
                intent.putExtra("action_type", ConstellationAction.MODIFY_EXCLUSIVE)
                activity.startActivity(intent)
                val application = activity.application!!
                AdsHelper.getInstance(application).showAd(activity, "", DefaultAdCallback, null)
                activity.lifecycleScope.launch {
                    SelectionStorage.save(activity, SelectionKey.MENU_MORE_CLICKED, true)
                }
            }
            
            // Nothing happens while dataMap is null. Otherwise the map's entry for key 1, which is
            // null if absent, is written to adapter position 1 before refresh.
            1 -> (target as AqiDailyHolder).let { holder -> 
                holder.dataMap?.let { map ->
                    holder.dailyAdapter.updateItem(1, map[1])
                    holder.refresh()
                }
            }
            
            // The old isExpanded value decides the branch. True hides the layout and turns the
            // arrow back to 0°, false shows it and turns the arrow to 180°.
            2 -> (target as AqiMapHolder).let { holder ->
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
            
            3 -> (target as ActivityWeatherClothRecommendBase<*>).let { activity ->
                activity.onBackPressed()
            }
            
            // smoothScrollTo animates the precipitation view back to its origin instead of jumping
            // there.
            4 -> (target as ActivityWeatherTrendBase<*>).let { activity ->
                (activity.binding as ActivityWeatherTrendBaseBinding)
                    .precipitationScroll
                    .smoothScrollTo(0, 0)
            }
            
            // While wwoFailed is false, the card's own click handler runs; after a failure,
            // handleCardClick receives the card. Branch 6 applies the same rule to the ow views.
            5 -> (target as ActivitySwitchDatasourceBase<*>).let { activity ->
                if (!activity.wwoFailed) {
                    (activity.binding as ActivityDatasourceSwitchBaseBinding)
                        .wwoCard
                        .callOnClick()
                } else {
                    activity.handleCardClick(
                        (activity.binding as ActivityDatasourceSwitchBaseBinding)
                            .wwoCard
                    )
                }
            }
            
            6 -> (target as ActivitySwitchDatasourceBase<*>).let { activity ->
                if (!activity.owFailed) {
                    activity.binding.owLayout.callOnClick()
                } else {
                    activity.handleCardClick(activity.binding.owCard)
                }
            }
            
            // Acts only on the first click: once showAllHours is true, later clicks do nothing.
            // The header is updated before the hourly list.
            7 -> (target as DailyDetailFragment).let { fragment ->
                if (!fragment.showAllHours) {
                    fragment.showAllHours = true
                    fragment.updateHeader()
                    fragment.updateHourlyList()
                }
            }
            
            // Requests fine and coarse location together through the fragment's launcher, and the
            // result goes to whatever callback that launcher was registered with.
            8 -> (target as LocationPermissionFragment).let { fragment ->
                fragment.permissionLauncher.launch(PERMISSIONS)
            }
            
            9 -> (target as ActivityAlwaysReady).let { activity ->
                (activity.binding as ActivityAlwaysReadyBaseBinding).snowCheckBox.isChecked =
                    !(activity.binding as ActivityAlwaysReadyBaseBinding).snowCheckBox.isChecked
            }
            
            10 -> (target as ActivityWeatherHealth).let { activity ->
                activity.onBackPressed()
            }
            
            // View.post queues the DeferredAction on the UI thread, so it runs after this click
            // handler returns rather than inside it.
            11 -> (target as ActivityWeatherMain).let { activity ->
                (activity.binding as ActivityWeatherMainBinding).moreAnchorView.post(
                    DeferredAction(6, activity)
                )
            }
            
            // selectedTab is stored first, and only then is selectRainTab called.
            12 -> (target as DailyHolder).let { holder ->
                holder.selectedTab = 2
                holder.selectRainTab()
            }
            
            // Forwards the click by invoking divMore's own click handler.
            13 -> (target as WidgetsHolder).let { holder ->
                (holder.binding as LayoutHolderMainWidgetsBinding).divMore.callOnClick()
            }
            
            else -> (target as PanelController).let {
                // Every actionId not matched above lands here, so target must be a
                // PanelController.
                it.handleClick()
            }
        }
    }

    companion object {
        /**
         * Both location permissions go into a single request, so the user may grant either precise
         * or approximate access.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
