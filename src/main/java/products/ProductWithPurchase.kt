package products

import com.android.billingclient.api.ProductDetails
import purchases.PurchaseItem

/**
 * An in-app product with the purchase that owns it, or null while it is not bought.
 */
class ProductWithPurchase(val details: ProductDetails, val purchase: PurchaseItem?) {

    fun productId(): String = details.productId

    /** The one-time price in micros (4.99 is 4990000), 0 when the product has no one-time offer. */
    fun priceMicros(): Long = details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
}
