/*
 * Another shared click listener with the same contract: kind chooses the branch and target must
 * have the type that branch casts to. It starts guarded animations and saves preferences (the
 * air-level tips setting and "layer_showed"). It also rearranges the cities search screen to show
 * jpCitySelectView, forwards clicks to data-source cards, pages through the guide, and opens or
 * closes the radar layer card. GoWeatherRadarLayout's layerRotated flag is shared with
 * ClickDispatcher's default branch, which resets it to false. Kinds outside 0–18 fall to that
 * radar branch.
 */
package app.ui.dispatch

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.air.widget.GradualAqiArcView
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.ui.activity.ActivityDatasourceSwitch
import com.fenvaro.weather.ui.activity.ActivityHealthItem
import com.fenvaro.weather.ui.activity.ActivityWeatherNotification
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.fenvaro.weather.view.widget.view.WindDirectionView
import com.weather.lib_common_api.ui.guide.GuideActivity
import app.weather.holder.AqiHolder
import app.weather.holder.CurrentHolder
import app.weather.ui3.InfoDialog
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import weather.main.WeatherPagerItem
import prefs.PrefsHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.weather.ui.AppSettings
import app.vip.ui.VipFragment

/**
 * Click listener shared by several views, holders and activities; [kind] selects
 * the action performed on [target].
 */
class ViewClickDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val t = target as WindDirectionView
                // The animator may be null; in that case the click does nothing.
                if (t.rotateAnimator != null) {
                    t.rotateAnimator.start()
                }
            }
            1 -> {
                val t = target as AqiHolder
                val v: GradualAqiArcView = t.aqiArcView
                // The animator starts only when it is not running, so repeated taps do not restart
                // it partway through.
                if (v.animator != null && !v.animator.isRunning) {
                    v.animator.start()
                }
            }
            2 -> {
                val t = target as AqiFullMapHolder
                // The saved value is the inverse of the checkbox's current state; the checkbox is
                // not changed here, and updateTipsCheck is called only after the preference is
                // written.
                val checked = !t.tipsCheckBox.isChecked()
                val reference: Reference<*>? = com.google.android.play.core.appupdate.d_2.H
                // The context is AppSettings.app when the reference read from d_2.H is null, and
                // otherwise whatever that reference holds.
                PrefsHelper.putBoolean(
                    if (reference == null) AppSettings.app else reference.get() as Context?,
                    "tips_air_level",
                    checked
                )
                t.updateTipsCheck(t.tipsCheckBox)
            }
            3 -> {
                val t = target as ActivityAlwaysReadyBase<*>
                // Toggles only the snow box, with no link to the umbrella or rain boxes.
                val b =
                    (t.binding as ActivityAlwaysReadyBaseBinding).snowCheckBox.isChecked() == false
                (t.binding as ActivityAlwaysReadyBaseBinding).snowCheckBox.setChecked(b)
            }
            4 -> {
                val t = target as ActivityCitiesSearchBase<*>
                (t.binding as ActivityCitiesSearchBaseBinding).run {
                    viewSearchResultEmpty.visibility = View.GONE
                    jpCitiesButton.isClickable = false
                    jpCitiesButton.setCompoundDrawables(null, null, null, null)
                }
                t.jpCitySelectShown = true
                val layoutParams = (t.binding as ActivityCitiesSearchBaseBinding)
                    .jpCitiesButton.layoutParams as ConstraintLayout.LayoutParams
                // In ConstraintLayout.LayoutParams, -1 is UNSET, which clears the start-to-start
                // constraint, and 0 is PARENT_ID, which ties the end to the parent.
                layoutParams.startToStart = -1
                layoutParams.startToEnd = 2131296715
                layoutParams.topToTop = 2131296715
                layoutParams.bottomToBottom = 2131296715
                layoutParams.endToEnd = 0
                (t.binding as ActivityCitiesSearchBaseBinding)
                    .jpCitiesButton.layoutParams = layoutParams
                (t.binding as ActivityCitiesSearchBaseBinding).searchView.visibility = View.GONE
                (t.binding as ActivityCitiesSearchBaseBinding).searchRecycler.visibility = View.GONE
                (t.binding as ActivityCitiesSearchBaseBinding).jpCitySelectView.visibility = View.VISIBLE
            }
            5 -> {
                (target as ActivityConstellationBase).switchConstellation()
            }
            6 -> {
                (target as ActivityWeatherManageBase<*>).onBackPressed()
            }
            7 -> {
                (target as ActivityWeatherTrendBase<*>).showInfoFragment()
            }
            8 -> {
                (target as ActivityWeatherWindyRadarBase).onBackPressed()
            }
            9 -> {
                ((target as ActivitySwitchDatasourceBase<*>)
                    .binding as ActivityDatasourceSwitchBaseBinding).wbCard.callOnClick()
            }
            10 -> {
                val t = target as ActivitySwitchDatasourceBase<*>
                // Same rule as wb in ClickDispatcher: if wwo has not failed, the click goes to
                // wwoLayout's listener; if it has failed, the activity handles it as a click on
                // wwoCard.
                if (!t.wwoFailed) {
                    t.binding.wwoLayout.callOnClick()
                } else {
                    t.handleCardClick(t.binding.wwoCard)
                }
            }
            11 -> {
                (target as ActivitySwitchDatasourceBase<*>).binding.owLayout.callOnClick()
            }
            12 -> {
                (target as ActivityHealthItem).onBackPressed()
            }
            13 -> {
                (target as ActivityWeatherNotification).onBackPressed()
            }
            14 -> {
                (target as ActivityWeatherTrend).showInfoFragment()
            }
            15 -> {
                val holder: RecyclerView.ViewHolder = target as CurrentHolder
                InfoDialog.show(WeakReference(holder.itemView.context))
            }
            16 -> {
                val item = target as WeatherPagerItem
                // pendingLayout is cleared and the change-source prompt is hidden once the switch
                // screen has been started with the activity held by the item's weak reference.
                item.pendingLayout = false
                ActivityDatasourceSwitch.actionStart(item.activity.get())
                item.binding.datasourceWantChangeLayout.visibility = View.GONE
            }
            17 -> {
                // next guide page, or leave the guide on the last one
                val t = target as GuideActivity
                // With 3 guide pictures, positions 0 and 1 move to the next page and position 2
                // leaves the guide. With no pictures, the bound is -1, so the first click leaves
                // at once.
                val position = t.viewBinding.viewPager2.currentItem
                if (position < t.getGuidePics().size - 1) {
                    t.viewBinding.viewPager2.setCurrentItem(position + 1)
                } else {
                    t.startActivityWhenStartBtnClick()
                }
            }
            18 -> {
                val vipFragment = target as VipFragment
                // Loads the VIP status in the fragment's lifecycleScope, so the work is cancelled
                // when the fragment is destroyed.
                vipFragment.lifecycleScope.launch { vipFragment.loadVipStatus() }
            }
            else -> {
                val t = target as GoWeatherRadarLayout
                // layerRotated is flipped first and then selects the state. When true, the layer
                // card is shown, the zoom and my-location controls are hidden and a fixed icon is
                // set. When false, the icon comes from the saved go layer, its rotation is reset
                // to 0 and the card is hidden.
                t.layerRotated = !t.layerRotated

                if (t.layerRotated) {
                    t.binding.btnLayer.setImageResource(2131231491)
                    t.binding.layerCard.visibility = View.VISIBLE
                    t.binding.mapZoomCard.visibility = View.GONE
                    t.binding.btnLocationMy.visibility = View.GONE
                } else {
                    val openIndex = GoWeatherRadarLayout.getLayerIconRes(
                        AppSettings.getLayerIndex(AppSettings.getGoLayer())
                    )
                    t.binding.btnLayer.setImageResource(openIndex)
                    t.binding.btnLayer.setRotation(0f)
                    t.hideLayerCard()
                }

                // "layer_showed" is written as true on every toggle, whether the card opens or
                // closes.
                PrefsHelper.putBoolean(AppSettings.app, "layer_showed", true)
            }
        }
    }
}
