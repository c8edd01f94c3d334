/*
 * Fills one plan row's title and price from its offer and forwards clicks to the caller's
 * callback. The owner marks the chosen row through select.
 */
package app.vip.ui

import android.view.View
import android.widget.TextView
import com.fenvaro.weather.R
import offers.ActionOffer
import offers.InAppOffer
import offers.OfferItem

/**
 * One plan row of the VIP screens: shows the offer's name and price; a click selects it.
 */
class PlanItem(val view: View, val offer: OfferItem, onClick: () -> Unit) {

    init {
        val title = view.findViewById<TextView>(R.id.tvPlanTitle)
        val price = view.findViewById<TextView>(R.id.tvPlanPrice)
        // Only ActionOffer and InAppOffer fill the texts; any other offer keeps the layout's
        // texts.
        when (offer) {
            is ActionOffer -> {
                title.text = offer.product.details.name
                // The price of the first pricing phase. With no phases the text is set to null and
                // shows empty.
                price.text = offer.product.pricingPhases().firstOrNull()?.formattedPrice
            }
            is InAppOffer -> {
                title.text = offer.product.details.name
                // Null, and so empty, when the product has no one-time purchase details.
                price.text = offer.product.details.oneTimePurchaseOfferDetails?.formattedPrice
            }
        }
        view.setOnClickListener { onClick() }
    }

    fun select(selected: Boolean) {
        view.isSelected = selected
    }
}
