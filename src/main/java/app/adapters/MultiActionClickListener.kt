/*
 * Routes clicks from several screens through one listener. The integer kind picks a branch, and
 * owner and payload are cast to whatever that branch expects, so owner and payload must match the
 * kind they were built with or the click fails with a cast error. The branches open a daily chart
 * dialog, load a link in the privacy screen's web view, or start location from the guide view. Any
 * other kind refreshes VIP status and opens the subscription page for the offer the error state
 * holds.
 */
package app.adapters

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import billing.BillingManager
import com.weather.lib_common_api.ui.guide.GuideLocationActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView
import com.weather.lib_common_api.ui.guide.GuideLocationViewListener
import app.weather.ui3.StackChartDialog
import forecast.DailyForecast
import net.fenvaro.android.xmlparser.PrivacyActivity
import states.OffersError
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.vip.ui.VipFragment
import java.lang.ref.WeakReference

class MultiActionClickListener(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            TYPE_DAILY -> {
                val holder = owner as DailyForecastAdapter.DailyViewHolder
                val contextRef = WeakReference(holder.adapter.context)
                val dailyId = (payload as DailyForecast).id
                val dialog = StackChartDialog()
                val activity = contextRef.get() as AppCompatActivity
                // The fragment transaction is skipped once the activity is destroyed. The dialog
                // gets the forecast id under the key dailyId and is shown with the tag h.
                if (!activity.isDestroyed) {
                    val manager = activity.supportFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    val args = Bundle()
                    args.putString("dailyId", dailyId)
                    dialog.setArguments(args)
                    dialog.show(transaction, "h")
                }
            }

            TYPE_LINK_TEXT -> {
                val self = owner as PrivacyActivity
                // Loading a link shows the loading view and hides any earlier error view, so a
                // retry clears the error.
                self.webView.loadUrl(payload as String?)
                self.loadingView.setVisibility(View.VISIBLE)
                self.errorView.setVisibility(View.GONE)
            }

            TYPE_FIXED_BUTTON -> {
                val self = owner as GuideLocationView
                val listener = payload as GuideLocationViewListener
                // The view's context must be the GuideLocationActivity, which starts location with
                // the listener passed as payload.
                val context = self.context as GuideLocationActivity
                context.startLocation(listener)
            }

            else -> {
                val offer = (owner as OffersError).error
                if (offer != null) {
                    val self = payload as VipFragment
                    // The status check runs as a coroutine in the fragment's lifecycle scope, so
                    // the subscription page opens without waiting for it, and the check is
                    // cancelled if the fragment's lifecycle ends.
                    self.lifecycleScope.launch { self.loadVipStatus() }
                    BillingManager.instance.openSubscriptionsPage(self.requireActivity(), offer)
                }
            }
        }
    }

    companion object {
        const val TYPE_DAILY: Int = 0
        const val TYPE_LINK_TEXT: Int = 1
        const val TYPE_FIXED_BUTTON: Int = 2
    }
}
