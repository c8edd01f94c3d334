package listeners

import app.iab.IabApi
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import purchases.PurchaseItem

/** Hands the purchases that a billing flow made to the api. */
class PurchasesListener(private val api: IabApi) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            return
        }
        api.onPurchasesUpdated(ArrayList(purchases.map { PurchaseItem(it) }))
    }
}
