package app.adapters

import android.view.View
import billing.BillingManager
import app.weather.ui3.WindDirectionDialog
import detail.WindDetailItem
import detail.DetailItem
import states.OffersError
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.vip.ui.VipPurchaseFragment
import java.lang.ref.WeakReference

/**
 * kind picks how owner and payload are cast, so each listener must be built with the owner and
 * payload types that its kind expects.
 */
class ActionClickListener(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            ACTION -> {
                val holder = owner as HourlyDetailAdapter.HourlyDetailViewHolder
                val item = payload as DetailItem?
                if (item is WindDetailItem) {
                    WindDirectionDialog.show(WeakReference(holder.itemView.context), null, false)
                }
            }
            else -> {
                // Any kind other than ACTION is the subscribe button: owner must be the
                // OffersError state, whose error is the subscription held, and payload the
                // fragment. A null offer ignores the click.
                val offer = (owner as OffersError).error
                if (offer != null) {
                    val self = payload as VipPurchaseFragment
                    self.lifecycleScope.launch { self.checkVipStatus() }
                    BillingManager.instance.openSubscriptionsPage(self.requireActivity(), offer)
                }
            }
        }
    }

    companion object {
        const val ACTION: Int = 0
    }
}
