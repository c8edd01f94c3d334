/*
 * Subscription offer: preferred while held, priced by the first pricing phase's micros.
 */
package offers

import products.SubscriptionWithOffer

class ActionOffer(val product: SubscriptionWithOffer, val base: SubscriptionWithOffer) : OfferItem() {
    override val isPreferred: Boolean
        get() = product.active

    override fun priceMicros(): Long = product.priceMicros()
}
