/*
 * In-app offer: preferred once bought, priced by its one-time offer micros, 0 without one.
 */
package offers

import products.ProductWithPurchase

class InAppOffer(val product: ProductWithPurchase, val base: ProductWithPurchase) : OfferItem() {
    override val isPreferred: Boolean
        get() = product.purchase != null

    override fun priceMicros(): Long = product.priceMicros()
}
