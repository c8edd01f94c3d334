package listeners

import app.iab.IabApi
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import purchases.PurchaseItem

/** Hands the purchased ones of the purchases that a billing flow made to the api. */
class PurchasesListener(private val api: IabApi) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            return
        }
        // Only purchased ones count: a pending purchase is not paid yet.
        val purchased = ArrayList(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.map { PurchaseItem(it) })
        api.onPurchasesUpdated(purchased)
        api.onProductsUpdated(purchased)
    }
}
