package states

import android.content.Context
import offers.OfferItem

/**
 * The offers to show, in order, with all items of both catalogs; a sale ending at saleEndMs is
 * described by the string descriptionRes.
 */
class OffersLoaded(
    val offers: List<OfferItem>,
    val all: List<OfferItem>,
    val saleEndMs: Long?,
    val descriptionRes: Int?
) : OffersState() {

    fun description(context: Context): String? = descriptionRes?.let { context.getString(it) }
}
