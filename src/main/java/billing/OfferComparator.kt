package billing

import offers.ActionOffer

/** Orders subscription offers by price, the cheapest first. */
class OfferComparator : Comparator<ActionOffer> {
    override fun compare(a: ActionOffer, b: ActionOffer): Int {
        return a.priceMicros().compareTo(b.priceMicros())
    }
}
