package offers

/**
 * An offer shown on the VIP screens: a subscription offer (ActionOffer) or an in-app item
 * (InAppOffer), each with the offer it is compared with (base).
 */
sealed class OfferItem {
    /** True while the user owns the offer: it is selected first. */
    abstract val isPreferred: Boolean

    abstract fun priceMicros(): Long

    /** Without a preferred offer, the one of highest precedence is selected. */
    fun getPrecedence(): Long = priceMicros()
}
