package products

import com.android.billingclient.api.ProductDetails

/**
 * One offer of a subscription product; active is true while the user holds it.
 */
class SubscriptionWithOffer(
    val details: ProductDetails,
    val offer: ProductDetails.SubscriptionOfferDetails,
    val active: Boolean
) {
    /** The base plan the offer belongs to: the offers of one base plan form a group. */
    val group: String
        get() = offer.basePlanId

    fun pricingPhases(): List<ProductDetails.PricingPhase> = offer.pricingPhases.pricingPhaseList

    /** The price in micros of the first pricing phase, what the user pays first. */
    fun priceMicros(): Long = pricingPhases().firstOrNull()?.priceAmountMicros ?: 0L
}
