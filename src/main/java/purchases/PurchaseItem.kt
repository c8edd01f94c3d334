package purchases

import com.android.billingclient.api.Purchase

/**
 * A purchase from Google Play billing, as IabApi hands it to its subclasses.
 */
class PurchaseItem(val purchase: Purchase) {

    /** True when the purchase holds at least one of the given product ids. */
    fun matches(vararg productIds: String): Boolean {
        return purchase.products.any { it in productIds }
    }
}
