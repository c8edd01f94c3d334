/*
 * Routes clicks from many screens through one listener: kind picks a branch of onClick, and that
 * branch casts target to the type it expects, so the two constructor values must be chosen
 * together. A target of the wrong type throws ClassCastException only when the view is clicked,
 * not when the listener is built. The branches open other activities (one with a shared-element
 * transition), show dialogs, flip checkboxes on an activity's binding, or call back into the
 * target. No state is kept beyond kind and target, and any kind outside 0–15 falls to the
 * GoWeatherRadarLayout branch.
 */
package app.ui.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.air.ui.BaseAqiMapActivity
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityMarsNow
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady
import com.fenvaro.weather.ui.activity.ActivityClothRecommendLocal
import com.fenvaro.weather.ui.activity.ActivityDatasourceSwitch
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.fenvaro.weather.view.widget.view.SingleSunMoonView
import app.weather.ui3.InfoDialog
import forecast.DailyForecast
import app.weather.holder.AqiHolder
import app.weather.holder.CardDataEvent
import app.weather.holder.DataSourceHolder
import app.weather.holder.MsnHolder
import java.lang.ref.WeakReference
import app.weather.ui4.ActivityLauncher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import weather.tips.StringTipsViewHolder
import weather.tips.TipsListener
import weather.tips.TipsViewHolder
import app.weather.util.ListUtils
import app.vip.ui.VipPurchaseFragment
import app.weather.ui3.WindDirectionDialog

class ClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {
    @Override
    override fun onClick(v: View) {
        // Kinds are plain integers with no named constants, so the creator of the listener and
        // this table must agree on each number.
        when (kind) {
            0 -> {
                // SingleSunMoonView click
                val t = target as SingleSunMoonView
                // Starts the view's own animator on every click, without checking whether it is
                // already running.
                t.animator.start()
            }
            1 -> {
                // AqiMapHolder click
                val holder = target as AqiMapHolder
                // Each shared view is paired with its own transitionName; the launched activity's
                // views need the same names for the scene transition to match them.
                val pairs: Array<Pair<View, String>> = arrayOf(
                    Pair(
                        holder.firstSharedView, holder.firstSharedView.transitionName
                    ), Pair(
                        holder.secondSharedView, holder.secondSharedView.transitionName
                    ),
                    Pair(
                        holder.thirdSharedView, holder.thirdSharedView.transitionName
                    )
                )
                val intent = Intent(holder.context, BaseAqiMapActivity::class.java)
                // BaseAqiMapActivity has to read these extras under the same keys, "LAT", "LNG"
                // and "isLight".
                intent.putExtra("LAT", holder.latitude)
                intent.putExtra("LNG", holder.longitude)
                intent.putExtra("isLight", holder.isLight)
                // The holder's context is cast to Activity, so it must be an Activity context and
                // not the application context.
                val optionsCompat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    holder.context as Activity,
                    *pairs
                )
                // The options bundle carries the shared-element transition into the new activity.
                holder.context.startActivity(intent, optionsCompat.toBundle())
            }
            2 -> {
                val holder: RecyclerView.ViewHolder = target as RecyclerView.ViewHolder
                InfoDialog.show(WeakReference(holder.itemView.context))
            }
            3 -> {
                val t = target as ActivityAlwaysReadyBase<*>
                // Toggles the umbrella box. When this turns it on and neither rain nor snow is
                // checked, both are checked too: umbrella, rain and snow all off becomes all on,
                // while rain already on changes only the umbrella. Turning the umbrella off leaves
                // rain and snow as they are.
                val checked: Boolean =
                    (t.binding as ActivityAlwaysReadyBaseBinding).umbrellaCheckBox.isChecked()
                (t.binding as ActivityAlwaysReadyBaseBinding).umbrellaCheckBox.setChecked(!checked)
                if (!checked) {
                    if (!(t.binding as ActivityAlwaysReadyBaseBinding).rainCheckBox.isChecked()
                        && !(t.binding as ActivityAlwaysReadyBaseBinding).snowCheckBox.isChecked()
                    ) {
                        (t.binding as ActivityAlwaysReadyBaseBinding).rainCheckBox.setChecked(
                            true
                        )
                        (t.binding as ActivityAlwaysReadyBaseBinding).snowCheckBox.setChecked(
                            true
                        )
                    }
                }
            }
            4-> {
                // ActivityMarsNow click
                val marsActivity = target as ActivityMarsNow
                marsActivity.onBackPressed()
            }
            5 -> {
                val t = target as ActivitySwitchDatasourceBase<*>
                // Kinds 5 and 6 both set selectedType to 2; updateRadioButtons must come after the
                // assignment so the buttons show the new selection.
                t.selectedType = 2
                t.updateRadioButtons()
            }
            6 -> {
                val t = target as ActivitySwitchDatasourceBase<*>
                t.selectedType = 2
                t.updateRadioButtons()
            }
            7 -> {
                val t = target as ActivitySwitchDatasourceBase<*>
                // If wb has not failed, the click is passed on to wbLayout's own listener through
                // callOnClick; if it has failed, the activity handles it as a click on wbCard.
                if (!t.wbFailed) {
                    t.binding.wbLayout.callOnClick()
                } else {
                    t.handleCardClick(t.binding.wbCard)
                }
            }
            8 -> {
                val activity = target as ActivityAlwaysReady
                // A new InfoDialog is made on every click and shown with a fade transition under
                // the tag "m"; DialogFragment.show(FragmentTransaction, String) adds the dialog
                // and commits the transaction.
                val infoFragment: DialogFragment = InfoDialog()
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                infoFragment.show(fragmentTransaction, "m")
            }
            9 -> {
                (target as ActivityWeatherHourly).onBackPressed()
            }
            10 -> {
                val t = target as ActivityWeatherTrend
                // The chart's current index selects the day. With 7 forecasts, index 7 or -1 fails
                // the bounds check and no dialog opens; an empty list also opens nothing.
                val index: Int = (t.binding as ActivityWeatherTrendBaseBinding).windSpeedChart.getCurrentItemIndex()
                if (!ListUtils.isEmpty(t.dailyForecasts) && index >= 0 && index < t.dailyForecasts.size) {
                    val dailyForecast: DailyForecast = t.dailyForecasts.get(index)
                    val activityRef = t
                    // The activity itself is passed, wrapped in a WeakReference, together with the
                    // chosen day's data.
                    WindDirectionDialog.show(WeakReference(activityRef), dailyForecast.data, true)
                }
            }
            11 -> {
                // Opens the AQI activity through the launcher's deferred path, using the holder's
                // item view context.
                ActivityLauncher.startActivityDeferred(
                    (target as AqiHolder).itemView.context,
                    ActivityWeatherAqi::class.java
                )
            }
            12 -> {
                ActivityDatasourceSwitch.actionStart((target as DataSourceHolder).itemView.context)
            }
            13 -> {
                (target as MsnHolder).radarMapView.open()
            }
            14 -> {
                // Nothing happens when the holder has no listener; a listener that is set must be
                // a CardDataEvent, since its callback's item view supplies the context.
                val holder: TipsViewHolder = target as StringTipsViewHolder
                val listener: TipsListener? = holder.listener
                if (listener != null) {
                    val context: Context = (listener as CardDataEvent).callback.itemView.context
                    val intent = Intent(context, ActivityClothRecommendLocal::class.java)
                    ActivityLauncher.start(context, intent)
                }
            }
            15 -> {
                val vipPurchaseFragment = target as VipPurchaseFragment
                // Checks the VIP status in the fragment's own scope.
                vipPurchaseFragment.lifecycleScope.launch { vipPurchaseFragment.checkVipStatus() }
            }
            else -> {
                // Selects layer 5 and hides the layer card, then sets layerRotated to false so
                // ViewClickDispatcher's radar branch starts from the closed state on the next
                // toggle.
                val t = target as GoWeatherRadarLayout
                t.setLayer(5)
                t.hideLayerCard()
                t.layerRotated = false
            }
        }
    }
}
