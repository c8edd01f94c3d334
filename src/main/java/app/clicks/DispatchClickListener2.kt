/*
 * Another integer-coded click dispatcher: the action chosen at construction picks a branch, target
 * is cast to the type that branch needs, and the clicked view is never read. Most branches forward
 * to behaviour the target already has, such as a back press, a view's own click listener or a
 * screen launch. A few change state directly: the map option toggle, the checkbox flip and the
 * radar zoom. A target of the wrong type fails with ClassCastException on click, and every code
 * above 14 lands on the empty-city branch.
 */
package app.clicks

import android.view.View
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import app.callbacks2.EmptyCityTipsListener
import app.support.RefreshAdBridge
import app.weather.holder.AlwaysReadyHolder
import app.weather.holder.CurrentHolder
import app.weather.holder.UvIndexHolder
import app.weather.ui3.AlwaysReadyDialog
import app.weather.ui3.InfoDialog
import app.weather.ui4.ActivityLauncher
import com.google.android.gms.maps.CameraUpdateFactory
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.air.ui.AqiMapHolder
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView
import com.google.android.gms.maps.model.LatLng
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import java.lang.ref.WeakReference

class DispatchClickListener2(
    val action: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as AqiFullMapHolder).run {
                // Same camera move as the smaller map holder, but on the full-screen map.
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 12f))
            }

            1 -> (target as AqiMapHolder).run {
                try {
                    // Acts only when the second option is off, so repeated clicks do not reload.
                    // Both boxes are set by hand so that afterwards only the second one is
                    // checked.
                    if (!secondOptionBox.isChecked) {
                        firstOptionBox.isChecked = false
                        secondOptionBox.isChecked = true
                        com.google.android.play.core.appupdate.d_2.x(1)
                        // The drawn overlays and the loadedIds record are cleared together, so the
                        // map and the record of loaded ids stay in step before currentData is
                        // loaded again.
                        map?.clear()
                        loadedIds.clear()
                        loadData(currentData)
                        if (mapView != null) {
                            // Posts DeferredAction 0 for this holder to run 500 ms later, and only
                            // when a map view exists.
                            postDelayed(
                                DeferredAction(0, this),
                                500L
                            )
                        }
                    }
                } catch (e: Exception) {
                    // An exception is only printed. Any checkbox changes already made stay in
                    // place.
                    e.printStackTrace()
                }
            }

            2 -> {
                // Back navigation goes through the activity's OnBackPressedDispatcher. This
                // requires the title bar's context to be the AppCompatActivity itself.
                val context = (target as BaseCommonTitleBar).context
                (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            }

            3 -> (target as ActivityAlwaysReadyBase<*>).run {
                // Flips the rain checkbox. Setting isChecked fires its change listener just as a
                // user tap would.
                val checked = !(binding as ActivityAlwaysReadyBaseBinding).rainCheckBox.isChecked
                (binding as ActivityAlwaysReadyBaseBinding).rainCheckBox.isChecked = checked
            }

            4 -> (target as ActivityConstellationBase).onBackPressed()

            // Reloads the screen's data on each click. Repeated clicks load again.
            5 -> (target as ActivityTodayAstronomicalBase<*>).loadData()

            6 -> (target as ActivitySwitchDatasourceDetailBase).onBackPressed()

            7 -> (target as ActivitySwitchDatasourceBase<*>).run {
                binding.wbLayout.callOnClick()
            }

            8 -> (target as ActivitySwitchDatasourceBase<*>).run {
                // The picked source is stored in selectedType, which the confirm button saves,
                // before the radio buttons show it.
                selectedType = 3
                updateRadioButtons()
            }

            9 -> (target as ActivitySwitchDatasourceBase<*>).run {
                binding.wwoLayout.callOnClick()
            }

            10 -> (target as ActivityWeatherTrend).showInfoFragment()

            11 -> (target as CurrentHolder).run {
                ActivityLauncher.startActivityDeferred(itemView.context, ActivityWeatherCurrent::class.java)
            }

            12 -> (target as AlwaysReadyHolder).run {
                // Nothing is shown unless shouldShowAlwaysReady() returns true and the activity is
                // not destroyed.
                if (shouldShowAlwaysReady()) {
                    val reference = WeakReference(itemView.context)
                    val listener = RefreshAdBridge(this)
                    val alwaysReadyDialog = AlwaysReadyDialog()
                    // The weak reference is read back straight away while itemView still holds the
                    // context. The context must be an AppCompatActivity.
                    val activity = reference.get() as AppCompatActivity
                    if (!activity.isDestroyed) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        // The dialog fragment is added through this transaction, with a fade
                        // transition and the tag DialogAlwaysReady.
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        alwaysReadyDialog.show(transaction, "DialogAlwaysReady")
                        activity.supportFragmentManager.executePendingTransactions()
                        // The action listener is attached after show(). Pending transactions are
                        // run first so the fragment has created its dialog before the
                        // outside-touch setting is applied.
                        alwaysReadyDialog.bridge = listener
                        alwaysReadyDialog.dialog?.setCanceledOnTouchOutside(true)
                    }
                }
            }

            13 -> (target as UvIndexHolder).run {
                // The info dialog receives only a weak reference to the holder's context.
                InfoDialog.show(WeakReference(itemView.context))
            }

            14 -> (target as GoWeatherRadarLayout).run {
                // The layer card is hidden first, as zoom out does, then the zoom runs as the page's
                // zoom_in() JavaScript.
                hideLayerCard()
                // A javascript: URL runs the script in the page currently loaded in the web view,
                // so the zoom takes effect only once the radar page is present.
                radarWebView.loadUrl("javascript:zoom_in();")
            }

            else -> (target as EmptyCityTipsView).listener?.let {
                ((it as EmptyCityTipsListener).activity.binding as ActivityWeatherManageBaseBinding)
                    .searchView.callOnClick()
            }
        }
    }
}
