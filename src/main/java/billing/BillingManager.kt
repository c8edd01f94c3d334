/*
 * Tracks the user's VIP purchases and builds the offer lists that the VIP screens show.
 * PurchaseHandler receives billing callbacks: it logs each purchase to Firebase Analytics, saves
 * the VIP flags in preferences, and bumps the vip counter. Each change to that counter makes
 * offersState and getVipStatus rebuild their state through resolveStatus. resolveStatus pairs the
 * loaded subscription and in-app catalogs with their reference offers and picks one offer per
 * subscription group. launchPurchaseFlow and openSubscriptionsPage send the user to the billing
 * flow or to the store's subscription page.
 */
package billing

import com.fenvaro.weather.R

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import app.iab.IabApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import offers.ActionOffer
import offers.InAppOffer
import offers.OfferItem
import products.ProductWithPurchase as ProductInfo
import products.SubscriptionWithOffer as SubscriptionProductInfo
import purchases.PurchaseItem as PurchaseRecord
import states.OffersEmpty
import states.OffersError
import states.OffersLoaded
import states.OffersState

class BillingManager(private val context: Context) {

    companion object {
        /**
         * Reading instance before it has been assigned throws, so it must be set before any caller
         * uses it.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: BillingManager
    }

    // receives purchase callbacks from the billing API
    private inner class PurchaseHandler(context: Context) : IabApi(context) {
        /**
         * Logs nothing and returns quietly if the purchase has no product, if a catalog fails to
         * load, or if no catalog entry matches.
         */
        override suspend fun onPurchase(purchase: PurchaseRecord) {
            val sku = purchase.purchase.products.firstOrNull() ?: return
            val transactionId = purchase.purchase.purchaseToken

            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)

            if (sku == getString2(R.string.vip_date)) {
                val subscriptionItems = loadSubscriptionPurchases() ?: return
                // the obfuscated account id holds "<productId>-<basePlanId>"
                val accountId = purchase.purchase.accountIdentifiers?.obfuscatedAccountId
                // If accountId is null the comparison never matches, so find returns null and the
                // method returns before the !! below can throw.
                val found = subscriptionItems.find {
                    accountId == (it.product.details.productId + "-" + it.product.offer.basePlanId)
                } ?: return
                params.putString(FirebaseAnalytics.Param.ITEM_ID, accountId!!)
                // Prices are in micros, so 4990000 is logged as 4.99.
                params.putDouble(FirebaseAnalytics.Param.VALUE, found.product.priceMicros() / 1000000.0)
                // The currency comes from the first pricing phase of the matched subscription
                // offer.
                val period = found.product.pricingPhases().first().priceCurrencyCode
                params.putString(FirebaseAnalytics.Param.CURRENCY, period)
            } else {
                // load the in-app items to find the price
                val productItems = loadSkuDetails() ?: return
                val found = productItems.find {
                    it.product.productId() == sku
                } ?: return
                params.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
                params.putDouble(FirebaseAnalytics.Param.VALUE, found.product.priceMicros() / 1000000.0)
                // Falls back to "USD" when the product has no one-time purchase details.
                val currency = found.product.details.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "USD"
                params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            }

            FirebaseAnalytics.getInstance(this@BillingManager.context).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        }

        /**
         * Writes isVipNow only when it changes; isVipBefore is only ever set to true here, so it
         * stays true once the user has been VIP.
         */
        override fun onPurchasesUpdated(purchases: ArrayList<PurchaseRecord>) {
            // store the current VIP state in the preferences
            val premiumVal = hasActivePurchase(purchases)
            val sp = getHelper().prefs
            sp.edit {
                if (premiumVal != sp.getBoolean("isVipNow", false)) {
                    putBoolean("isVipNow", premiumVal)
                }
                if (premiumVal && !sp.getBoolean("isVipBefore", false)) {
                    putBoolean("isVipBefore", true)
                }
            }
        }

        override fun onProductsUpdated(purchases: ArrayList<PurchaseRecord>) {
            if (hasActivePurchase(purchases)) {
                // Each rise in the counter restarts the transformLatest collectors below; the new
                // value also picks which in-app item and which offer tag resolveStatus uses.
                vip.value += 1
            }
        }
    }

    private fun getHelper(): PrefsManager {
        return PrefsManager.instance
    }

    private fun getString2(id: Int): String {
        return context.getString(id)
    }

    private val handler = PurchaseHandler(context)

    /**
     * Emits null when either catalog fails to load; asLiveData collects the flow only while the
     * LiveData has active observers.
     */
    fun getVipStatus(): LiveData<OffersState?> {
        return vip.transformLatest { current ->
            emit(resolveStatus(current, null, null))
        }.asLiveData()
    }

    /**
     * Starts at 0 and only grows; for example, two product updates that contain an active purchase
     * move it to 2.
     */
    private val vip: MutableStateFlow<Int> = MutableStateFlow(0)

    /** The VIP screens' states; catalogs that fail to load show as an error without a cause. */
    fun offersState(): Flow<OffersState> {
        return vip.transformLatest { current ->
            emit(resolveStatus(current, null, null) ?: OffersError(null))
        }
    }

    /**
     * Returns null if either catalog fails to load. token and subCode are only passed on to
     * OffersLoaded, and both shown callers leave them null.
     */
    private suspend fun resolveStatus(current: Int, token: Long? = null, subCode: Int? = null): OffersState? {
        val subscriptions = loadSubscriptionPurchases() ?: return null
        val inAppItems = loadSkuDetails() ?: return null
        // active subscription
        val activeSubscription = handler.getSubscriptionsWithPurchases(*context.resources.getStringArray(R.array.subscriptions))
            ?.find { it.active }?.run { ActionOffer(this, this) }
        // active inapp item
        val activeInApp = handler.getProductsWithPurchases(*context.resources.getStringArray(R.array.items))
            ?.find { it.purchase != null }?.run { InAppOffer(this, this) }

        // in-app item matching the user's type
        val userInApp = when (current) {
            // current 0 and any value above 2 both map to the new-user item; for example, current
            // 3 falls to the else branch.
            0 -> getString2(R.string.vip_item_new)
            1 -> getString2(R.string.vip_item_old)
            2 -> getString2(R.string.vip_item_extremely_old)
            else -> {
                getString2(R.string.vip_item_new)
            }
        }
        // The in-app item is chosen in this order: one the user owns from R.array.items, then any
        // loaded item that has a purchase, then the item for the user's type, then the new-user
        // item, then the highest-priced item.
        val inAppSale = activeInApp ?:
        inAppItems.firstOrNull { it.product.purchase != null }
            // item matching the user's type
            ?: inAppItems.find { it.product.productId() == userInApp }
            // item for new users
            ?: inAppItems.find { it.product.productId() == getString2(R.string.vip_item_new) }
            // item with the highest price
            ?: inAppItems.maxByOrNull { it.product.priceMicros() }

        // When the chosen in-app item is owned, no offer list is built; the state carries only the
        // user's active subscription, if there is one.
        if (inAppSale != null && inAppSale.product.purchase != null) {
            return OffersError(
                // the active subscription, otherwise the first one marked active
                activeSubscription ?:
                subscriptions.find { it.product.active }
            )
        }
        val merged = (inAppItems + subscriptions)
        // OffersEmpty is returned only when both catalogs are empty.
        if (merged.isEmpty()) {
            return OffersEmpty
        }

        // The tag map is shifted from the one above: current 1 gives "newuser", while current 0
        // gives "normal".
        val finalSpecial = when (current) {
            1 -> "newuser"
            2 -> "olduser"
            else -> {
                "normal"
            }
        }

        // groupBy never makes an empty group, so the final maxBy always has an element to return.
        val groupedOffers = subscriptions.groupBy {
            it.product.group
        }.map { (_, offers) ->
            // if active offer, return it
            offers.find { it.product.active }
                // then single out all special offers
                ?: offers.find { finalSpecial in it.product.offer.offerTags }
                // then single out all regular offers
                ?: offers.find { "normal" in it.product.offer.offerTags }
                // then find one with highest price
                ?: offers.maxBy { it.product.priceMicros() }
        }.sortedWith(OfferComparator())
        // The list order is the active subscription, then one offer per group in comparator order,
        // then the in-app item; merged keeps every catalog entry.
        return OffersLoaded(
            mutableListOf<OfferItem>().apply {
                activeSubscription?.run(this::add)
                addAll(groupedOffers)
                inAppSale?.run(this::add)
            }, merged, token, subCode)
    }

    suspend fun refreshPurchases() {
        handler.restorePurchases()
    }

    private suspend fun getSubscriptionPurchases(): List<SubscriptionProductInfo>? {
        return handler.getSubscriptionsWithPurchases(getString2(R.string.vip_date))
    }

    private suspend fun getSkuDetails(): List<ProductInfo>? {
        return handler.getProductsWithPurchases(
            getString2(R.string.vip_item),
            getString2(R.string.vip_item_new),
            getString2(R.string.vip_item_old),
            getString2(R.string.vip_item_extremely_old))
    }

    /**
     * Pairs each subscription offer with the "base"-tagged offer of its group, or with itself if
     * the group has none.
     */
    private suspend fun loadSubscriptionPurchases(): List<ActionOffer>? {
        return getSubscriptionPurchases()?.run {
            val purchases = this.filter { "base" in it.offer.offerTags }
            this.map {
                ActionOffer(
                    it,
                    purchases.find { item2 ->
                        item2.group == it.group
                    } ?: it
                )
            }
        }
    }

    private suspend fun loadSkuDetails(): List<InAppOffer>? {
        return getSkuDetails()?.run {
            // Each in-app item is paired with the vip_item product, or with itself if that product
            // is missing from the catalog.
            val baseOffer = this.find { it.productId() == getString2(R.string.vip_item) }
            this.map {
                InAppOffer(it, baseOffer ?: it)
            }
        }
    }

    // launch purchase flow on the billing activity
    suspend fun launchPurchaseFlow(host: FragmentActivity, sku: OfferItem) {
        // Using the when as an expression through let makes the compiler require every OfferItem
        // case to be handled.
        when (sku) {
            is ActionOffer -> {
                handler.launchSubscriptionPurchase(host, sku.product,
                    *context.resources.getStringArray(R.array.subscriptions))
            }
            is InAppOffer -> {
                handler.launchPurchase(host, sku.product)
            }
        }.let {}
    }

    fun openSubscriptionsPage(requireActivity: FragmentActivity, sub : ActionOffer? = null) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // With a subscription given, the sku parameter opens the store page for that product;
        // without one, the page lists all of the app's subscriptions.
        val url = if (sub == null) {
            "http://play.google.com/store/account/subscriptions?package=${requireActivity.packageName}"
        } else "http://play.google.com/store/account/subscriptions?package=${requireActivity.packageName}" +
                "&sku=${sub.product.details.productId}"
        intent.data = Uri.parse(url)
        requireActivity.startActivity(intent)
    }

    private fun hasActivePurchase(purchases: ArrayList<PurchaseRecord>): Boolean {
        // any already gives false for an empty list, so this early return only skips reading the
        // ids.
        if (purchases.isEmpty()) return false
        // True when any purchase matches one of the configured product ids, including every entry
        // in both resource arrays.
        return purchases.any {
            it.matches(
                getString2(R.string.vip_date),
                getString2(R.string.vip_item),
                getString2(R.string.vip_item_new),
                getString2(R.string.vip_item_old),
                getString2(R.string.vip_item_extremely_old),
                *context.resources.getStringArray(R.array.subscriptions),
                *context.resources.getStringArray(R.array.items)
            )
        }
    }

}
