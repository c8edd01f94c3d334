/*
 * Routes a click to one of many screen actions, choosing the branch by the integer type given at
 * construction and casting target to the class that branch expects. Each branch reads or changes
 * state on that target: it ticks radio options, swaps child fragments, switches the weather data
 * source and broadcasts the change, opens screens or starts a purchase refresh. A type with no
 * matching branch falls through to the radar layer case. The pairing of type and target must
 * therefore stay consistent where the listener is created, because a mismatch fails with a
 * ClassCastException on the first click, not at construction.
 */
package app.weather.ui2

import android.app.Application
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.callbacks2.ActivityTaskRunnable
import app.clicks.AqiMainFragment
import app.clicks.CrashReportingCore
import app.clicks.DispatchRunnable
import app.weather.ui.AppExecutors
import app.weather.ui.AppSettings
import app.moon.MoonPhaseTask
import ads.DefaultAdCallback
import app.datastore.StoreLambda
import app.vip.ui.VipFragment
import events.ListenerRegistry
import app.weather.holder.DailyHolder
import app.weather.holder.WindyHolder
import app.weather.ui4.ActivityLauncher
import app.weather.util.ListUtils
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.promotion.ads.helper.AdActivityHelper
import com.fenvaro.weather.R
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding
import com.fenvaro.weather.base.databinding.ActivityLocationBaseBinding
import com.fenvaro.weather.databinding.ActivityWeatherDataSourceBinding
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderWindyBinding
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDataSourceBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.base.ui.datasource.DatasourceAdapter
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily
import com.fenvaro.weather.ui.activity.ActivityWeatherDataSource
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import fenvaro.lib.weather.weather_data.WeatherDataManager
import kotlinx.coroutines.launch
import billing.BillingManager

/**
 * type picks the branch in onClick, and target is kept untyped and cast inside each branch, so the
 * caller must pass the class that this type expects.
 */
class ActionClickListener(val type: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // For the tips card, StoreLambda(0, context) runs before the ad is requested. The
            // view's context is cast to Activity, so the card must sit inside an Activity.
            0 -> {
                val tvh = target as ComprehensiveTipsItem.TipsViewHolder
                val context = tvh.itemView.context
                StoreLambda(0, context).invoke()
                val application = context.applicationContext as Application
                AdActivityHelper.getInstance(application).showAdWithCallback(context as Activity, "", DefaultAdCallback, null)
            }
            1 -> {
                val map = target as AqiFullMapHolder
                // Tapping the option that is already selected returns at once, so the map is not
                // cleared and reloaded a second time.
                if (map.firstOptionBox.isChecked) return
                map.firstOptionBox.isChecked = true
                map.secondOptionBox.isChecked = false
                com.google.android.play.core.appupdate.d_2.x(0)
                // The drawn map and loadedIds are both emptied before loadData, so the reload of
                // currentData starts from empty state.
                map.map?.clear()
                map.loadedIds.clear()
                map.loadData(map.currentData)
                // The delayed runnable is posted, 500 ms later, only when a map view exists.
                if (map.mapView != null) {
                    map.postDelayed(DispatchRunnable(0, map), 500L)
                }
            }
            2 -> {
                val fragment = target as CrashReportingCore
                fragment.showProgress(false)
                // The title is set only while the fragment is added, because getString needs an
                // attached context.
                if (fragment.isAdded) {
                    fragment.titleView.text = fragment.getString(2131886126)
                }
                // If a fragment with this tag exists, the old one stays in the manager, hidden,
                // under the new one. Otherwise replace empties fl_show first. Either way the new
                // fragment gets the dark theme flag and skips the back stack.
                val baseFrag = fragment.childFragmentManager.findFragmentByTag("BaseAqiMainFragment")
                if (baseFrag != null) {
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    // hide the existing fragment, then add a fresh one on top
                    transaction.hide(baseFrag)
                    transaction.add(R.id.fl_show, AqiMainFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("IS_DARK_THEME", fragment.isDarkTheme)
                        }
                    }, null)
                    transaction.disallowAddToBackStack()
                    transaction.commit()
                } else {
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    transaction.replace(R.id.fl_show, AqiMainFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("IS_DARK_THEME", fragment.isDarkTheme)
                        }
                    }, null)
                    transaction.disallowAddToBackStack()
                    transaction.commit()
                }
            }
            3 -> {
                val activity = target as MoonPhaseActivity
                // The moon view is reset and the list toggle clicked before a task is posted on
                // the same view 100 ms later.
                activity.binding.divMoon.reset()
                activity.binding.ivMoonFunList.performClick()
                activity.binding.divMoon.postDelayed(MoonPhaseTask(0, activity), 100L)
            }
            4 -> {
                val activity = target as ActivityCitiesSearchBase<*>
                val binding = activity.binding as ActivityCitiesSearchBaseBinding
                // The search text is cleared only when it is non-null, and then the full city list
                // is reloaded.
                if (binding.viewSearchTv.text != null) binding.viewSearchTv.text.clear()
                activity.loadCityList()
            }
            5 -> {
                val activity = target as ActivityLocationBase
                (activity.binding as ActivityLocationBaseBinding).goSearchBtn.isClickable = false
                activity.actionStart(3)
                activity.finish()
            }
            6 -> {
                val activity = target as ActivitySettingWindowBase<*>
                activity.onBackPressed()
            }
            7 -> {
                val activity = target as ActivityWeatherDataSourceBase<*>
                // Without a network the user sees a toast and the screen stays open. A failure
                // while showing the toast only prints a stack trace.
                if (!ListUtils.isNetworkAvailable(activity)) {
                    try {
                        Toast.makeText(activity, activity.getString(2131888489), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                // id starts at checkedIndex and becomes the index of the first checked radio
                // button. If none is checked, it stays equal and nothing is switched.
                var id = activity.checkedIndex
                var i = 0
                while (i < (activity.binding as ActivityWeatherDataSourceBinding).settingRadioGroup.childCount) {
                    val child = (activity.binding as ActivityWeatherDataSourceBinding).settingRadioGroup.getChildAt(i) as RadioButton
                    if (child.isChecked) {
                        id = i
                        break
                    }
                    i++
                }
                if (id != activity.checkedIndex) {
                    // Radio positions map to source codes: 0 to 2, 1 to 3, 2 to 4 and 3 to 1. For
                    // example, checking the fourth button sets 1. A position beyond 3 leaves
                    // dataSourceType as it was but still applies it below.
                    when (id) {
                        0 -> activity.dataSourceType = 2
                        1 -> activity.dataSourceType = 3
                        2 -> activity.dataSourceType = 4
                        3 -> activity.dataSourceType = 1
                    }
                    // The ad is shown only when neither VIP nor pro is enabled, and it comes
                    // before the new source is applied.
                    if (!AppSettings.isVipEnabled() && !AppSettings.isWeatherPro()) {
                        val appContext = ApplicationWeatherBase.getInstance()
                        AdActivityHelper.getInstance(appContext).showAd(activity)
                    }
                    // The manager switches and reloads, then listeners are refreshed and sent
                    // event 12. The screen finishes whether or not the source changed.
                    WeatherDataManager.setDataSource(activity.dataSourceType)
                    WeatherDataManager.reloadAll()
                    ListenerRegistry.refresh()
                    ListenerRegistry.notifyChanged(12)
                }
                activity.finish()
            }
            8 -> {
                val activity = target as ActivityWeatherManageBase<*>
                activity.isLoading = true
                activity.startLocation(true)
            }
            9 -> {
                val activity = target as ActivityWeatherTrendBase<*>
                activity.showInfoFragment()
            }
            10 -> {
                val activity = target as ActivitySwitchDatasourceBase<*>
                val current = activity.selectedType
                // A selectedType of -1 is treated as no choice. The source switches only for a
                // real choice that differs from datasourceType, and the screen closes in every
                // case.
                if (current != -1 && current != activity.datasourceType) {
                    WeatherDataManager.setDataSource(current)
                    WeatherDataManager.reloadAll()
                    // Unlike type 7, this path skips ListenerRegistry.refresh, and the ad comes
                    // after the reload.
                    ListenerRegistry.notifyChanged(12)
                    if (!AppSettings.isVipEnabled() && !AppSettings.isWeatherPro()) {
                        val appContext = ApplicationWeatherBase.getInstance()
                        AdActivityHelper.getInstance(appContext).showAd(activity)
                    }
                }
                activity.onBackPressed()
            }
            11 -> {
                val tvh = target as DatasourceAdapter.ItemHolder
                // Selection handling is left to the adapter's outer listener.
                tvh.outer.listener.onSelected()
            }
            12 -> {
                val activity = target as ActivitySwitchDatasourceBase<*>
                // The click is replayed on the wwo layout, so that layout's own listener handles
                // it.
                activity.binding.wwoLayout.callOnClick()
            }
            13 -> {
                val activity = target as ActivitySwitchDatasourceBase<*>
                // While wbFailed is false, the wb layout's own click runs. After a failure,
                // handleCardClick receives the card instead.
                if (!activity.wbFailed) {
                    activity.binding.wbLayout.callOnClick()
                } else {
                    activity.handleCardClick(activity.binding.wbCard)
                }
            }
            14 -> {
                val tvh = target as WindyHolder
                val binding = tvh.binding as BaseLayoutMainHolderWindyBinding
                // The click is passed to the view with id root inside the windy layout. If there
                // is no such view, nothing happens.
                binding.windyLayout.findViewById<View>(R.id.root)?.callOnClick()
            }
            15 -> {
                val activity = target as ActivityWeatherDataSource
                // This uses the same radio-to-code mapping as type 7, but the toast is not guarded
                // and the screen is not finished here. The switch runs as ActivityTaskRunnable(3,
                // activity) on the fixed thread pool.
                if (!ListUtils.isNetworkAvailable(activity)) {
                    Toast.makeText(activity, activity.getString(2131888489), Toast.LENGTH_SHORT).show()
                    return
                }
                var id = activity.selectedIndex
                var i = 0
                while (i < (activity.binding as com.fenvaro.weather.databinding.ActivityWeatherDataSourceBinding).settingRadioGroup.childCount) {
                    val child = (activity.binding as com.fenvaro.weather.databinding.ActivityWeatherDataSourceBinding).settingRadioGroup.getChildAt(i) as RadioButton
                    if (child.isChecked) {
                        id = i
                        break
                    }
                    i++
                }
                if (id != activity.selectedIndex) {
                    when (id) {
                        0 -> activity.dataSourceId = 2
                        1 -> activity.dataSourceId = 3
                        2 -> activity.dataSourceId = 4
                        3 -> activity.dataSourceId = 1
                    }
                    if (!AppSettings.isVipEnabled() && !AppSettings.isWeatherPro()) {
                        val appContext = ApplicationWeatherBase.getInstance()
                        AdActivityHelper.getInstance(appContext).showAd(activity)
                    }
                    AppExecutors.getInstance().fixedThreadPool.execute(ActivityTaskRunnable(3, activity))
                }
            }
            16 -> {
                val activity = target as ActivityWeatherTrend
                (activity.binding as ActivityWeatherTrendBaseBinding).feelLikeScroll.smoothScrollTo(0, 0)
            }
            17 -> {
                val baseHolder = target as DailyHolder
                ActivityLauncher.start(baseHolder.itemView.context, ActivityWeatherDaily::class.java)
            }
            18 -> {
                val fragment = target as VipFragment
                // The refresh runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    BillingManager.instance.refreshPurchases()
                }
            }
            else -> {
                // Every type not matched above, including negative values, lands here and must
                // target a GoWeatherRadarLayout. It selects layer 1, hides the layer card and
                // clears layerRotated.
                val map = target as GoWeatherRadarLayout
                map.setLayer(1)
                map.hideLayerCard()
                map.layerRotated = false
            }
        }
    }
}
