/*
 * Wraps a Play Billing client for one-time products and subscriptions, keeping one shared
 * connection that every query and launch reaches through ensureConnected. That method is guarded
 * by a mutex and rebuilds the client with retries whenever it is missing or not ready, so callers
 * need no setup step or call order. Product lookups fetch details, then current purchases, and
 * pair each product or subscription offer with a matching purchase. queryPurchases also
 * acknowledges unacknowledged, non-pending purchases and reports each one through the open
 * onPurchase hook. The launch methods build flow parameters and start the billing flow on the main
 * thread.
 */
package app.iab

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import listeners.PurchasesListener
import listeners.ServiceListener
import products.ProductWithPurchase
import products.SubscriptionWithOffer
import purchases.PurchaseItem
import signal.ConnectionSignal

/**
 * Open so subclasses can override onPurchase, onProductsUpdated and onPurchasesUpdated, whose base
 * bodies do nothing.
 */
open class IabApi(context: Context) {
    /**
     * The application context is kept so the long-lived billing client built from it holds no
     * Activity.
     */
    private val context: Context = context.applicationContext
    /**
     * Null before the first successful connection and after a failed reconnect; it is read and
     * replaced only inside ensureConnected's lock.
     */
    private var billingClient: BillingClient? = null

    /**
     * Serializes reconnection so concurrent callers do not each build a client.
     */
    private val dispatcher = Mutex()

    /**
     * Returns the cached client if it is ready, otherwise ends it and reconnects, returning null
     * when every attempt fails. The lock is held across the retry delays, so other calls wait for
     * up to the whole backoff.
     */
    private suspend fun ensureConnected(): BillingClient? {
        dispatcher.withLock {
            val client = billingClient
            if (client == null || !client.isReady) {
                billingClient?.endConnection()
                billingClient = null
                return connectWithRetry(MAX_CONNECTION_RETRIES).also {
                    billingClient = it
                }
            }
            return billingClient
        }
    }

    /**
     * Looks up one-time products by id and pairs each found product with the first current
     * purchase matching its id, or with null. Returns null when the details query fails, and an
     * empty list for no ids or no details. A failed purchase query counts as no purchases, so
     * every product then appears unowned.
     */
    @Throws
    suspend fun getProductsWithPurchases(vararg skus: String): List<ProductWithPurchase>? {
        if (skus.isEmpty()) {
            return emptyList()
        }

        val productList = Array<QueryProductDetailsParams.Product>(skus.size) {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skus[it])
                .setProductType("inapp")
                .build()
        }

        val products = queryProductDetails(productList.asList()) ?: return null
        if (products.isEmpty()) {
            return emptyList()
        }

        val allPurchases = queryPurchases("inapp") ?: emptyList()
        val productsWithPurchase = products.map { product ->
            val purchase = allPurchases.firstOrNull { purchase -> purchase.matches(product.productId) }
            ProductWithPurchase(product, purchase)
        }

        return productsWithPurchase
    }

    /**
     * Makes one immediate attempt, then up to maxRetries more, waiting RETRY_DELAY_BASE + i *
     * RETRY_DELAY_STEP before each. With 4 retries the waits are 100, 200, 300 and 400 ms, five
     * attempts in all, before null is returned.
     */
    @Throws
    private suspend fun connectWithRetry(maxRetries: Int): BillingClient? {
        var billingClient = startConnection()
        if (billingClient != null) {
            return billingClient
        }

        for (i in 0..<maxRetries) {
            delay(RETRY_DELAY_BASE + i * RETRY_DELAY_STEP)
            billingClient = startConnection()
            if (billingClient != null) {
                return billingClient
            }
        }
        return null
    }

    /**
     * Builds a fresh client wired to the purchase and user-choice listeners, with pending one-time
     * purchases enabled. It starts the client and suspends until either setup callback fires. A
     * client that is not ready afterwards is ended and null is returned, so the caller can retry.
     */
    @Throws
    private suspend fun startConnection(): BillingClient? {
        val billingClient = BillingClient.newBuilder(context)
            .setListener(PurchasesListener(this))
            .enableUserChoiceBilling(ServiceListener(this))
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

        // Suspends below until the setup callback has fired
        val connectionSignal = ConnectionSignal()
        // Both callbacks only wake the waiter; success is judged afterwards from isReady, not from
        // the callback's result.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                sessionTag++
                connectionSignal.release()
            }

            override fun onBillingServiceDisconnected() {
                sessionTag++
                connectionSignal.release()
            }
        })

        // The count is raised after startConnection is called, so the log line shows attempts
        // started against callbacks received so far.
        connectionCount++
        Log.d(TAG, "startConnection:start=$connectionCount,end=$sessionTag")

        connectionSignal.await()

        if (billingClient.isReady) {
            return billingClient
        }

        billingClient.endConnection()
        return null
    }

    /**
     * An empty list throws IllegalArgumentException; both public callers return early before
     * reaching it. Returns null when no client is available, the result is missing, or the
     * response code is not 0 (OK).
     */
    @Throws
    private suspend fun queryProductDetails(products: List<QueryProductDetailsParams.Product>): List<ProductDetails>? {
        if (products.isEmpty()) {
            throw IllegalArgumentException("Acme\u5185\u8d2d:\u4ea7\u54c1\u5217\u8868\u4e3aempty")
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        // Runs on the IO dispatcher, including any reconnect that ensureConnected triggers.
        val result = withContext(Dispatchers.IO) {
            ensureConnected()?.queryProductDetails(params)
        }
        logResult("queryProductDetails", result?.billingResult)
        if (result == null ||
            result.billingResult == null ||
            result.billingResult.responseCode != 0
        ) {
            return null
        }
        return result.productDetailsList
    }

    /**
     * Called for each purchase passed to acknowledgePurchase, after the acknowledge call whatever
     * its result.
     */
    @Throws
    open suspend fun onPurchase(purchase: PurchaseItem) {
    }

    open fun onProductsUpdated(purchases: ArrayList<PurchaseItem>) {
    }

    /**
     * Receives the combined subscription and one-time purchases from restorePurchases.
     */
    open fun onPurchasesUpdated(purchases: ArrayList<PurchaseItem>) {
    }

    /**
     * Returns owned purchases of the given type with pending ones dropped. Returns null when there
     * is no client or the response code is not 0. Before returning, it acknowledges each remaining
     * purchase that is not yet acknowledged, so one call can trigger several acknowledge requests
     * and onPurchase callbacks.
     */
    @Throws
    suspend fun queryPurchases(productType: String): List<PurchaseItem>? {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        val billingClient = ensureConnected()
        val result = billingClient?.queryPurchasesAsync(params)
        logResult("queryPurchasesAsync", result?.billingResult)
        if (result == null ||
            result.billingResult == null ||
            result.billingResult.responseCode != 0
        ) {
            return null
        }
        val purchases = result.purchasesList.map { purchase -> PurchaseItem(purchase) }

        // Keep only purchases that are not pending
        val receivedPurchases = purchases.filter { purchase ->
            purchase.purchase.purchaseState != Purchase.PurchaseState.PENDING
        }

        // Need to acknowledge *all* previous purchases.
        val acknowledgeablePurchases = receivedPurchases.filter { purchase ->
            !purchase.purchase.isAcknowledged
        }
        // Acknowledgements run one after another; each suspends until done before the next starts.
        acknowledgeablePurchases.forEach { purchaseItem ->
            acknowledgePurchase(purchaseItem)
        }

        return receivedPurchases
    }

    /**
     * Sends the purchase token to be acknowledged. If no client can be had, the request is skipped
     * and a null result is logged, but onPurchase still runs.
     */
    @Throws
    private suspend fun acknowledgePurchase(purchaseItem: PurchaseItem) {
        // Acknowledge with Google Play
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseItem.purchase.purchaseToken)
            .build()
        withContext(Dispatchers.IO) {
            val billingResult = ensureConnected()?.acknowledgePurchase(acknowledgePurchaseParams)
            logResult("acknowledgePurchase", billingResult)
            onPurchase(purchaseItem)
        }
    }

    /**
     * Emits one entry per subscription offer of each found product, flagged as owned when a
     * matching purchase is found. Products without offer details add nothing.
     */
    @Throws
    suspend fun getSubscriptionsWithPurchases(vararg skus: String): List<SubscriptionWithOffer>? {
        if (skus.isEmpty()) {
            return emptyList()
        }

        val productList = Array<QueryProductDetailsParams.Product>(skus.size) {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skus[it])
                .setProductType("subs")
                .build()
        }

        val products = queryProductDetails(productList.toList()) ?: return null
        if (products.isEmpty()) {
            return emptyList()
        }

        val allPurchases = queryPurchases("subs") ?: emptyList()
        val list = mutableListOf<SubscriptionWithOffer>()
        products.forEach { product ->
            product.subscriptionOfferDetails?.forEach { offerDetails ->
                val purchase = allPurchases.firstOrNull { purchase ->
                    if (!purchase.matches(product.productId)) {
                        return@firstOrNull false
                    }
                    // The profile id of a subscription purchase is "<productId>-<basePlanId>"
                    val profileId = purchase.purchase.accountIdentifiers?.obfuscatedProfileId
                    // A purchase without a profile id matches every offer of its product, so all
                    // of that product's offers are flagged as owned.
                    if (profileId.isNullOrEmpty()) {
                        return@firstOrNull true
                    }
                    // For example, product pro with base plan monthly matches only the profile id
                    // pro-monthly, the form launchSubscriptionPurchase sets.
                    return@firstOrNull profileId == "${product.productId}-${offerDetails.basePlanId}"
                }
                list.add(SubscriptionWithOffer(product, offerDetails, purchase != null))
            }
        }
        return list
    }

    /**
     * Queries subscriptions, then one-time products; both queries also acknowledge purchases. Both
     * lists go to onPurchasesUpdated, and if either query returns null nothing is reported.
     */
    @Throws
    suspend fun restorePurchases() {
        val subscriptionPurchases = queryPurchases("subs") ?: return
        val inAppPurchases = queryPurchases("inapp") ?: return
        val purchasesList = ArrayList<PurchaseItem>(subscriptionPurchases + inAppPurchases)
        onPurchasesUpdated(purchasesList)

        val strings = mutableListOf<String>()
        purchasesList.forEach { item ->
            strings.addAll(item.purchase.products)
        }
        Log.d(TAG, "restorePurchase: $strings")
    }

    /**
     * Starts the purchase flow for a one-time product on the main thread; the returned result is
     * only logged.
     */
    @Throws
    suspend fun launchPurchase(activity: FragmentActivity, product: ProductWithPurchase) {
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product.details)
                .build()))
            .build()
        val result = withContext(Dispatchers.Main) {
            ensureConnected()?.launchBillingFlow(activity, params)
        }
        logResult("launchBillingFlow", result)
    }

    /**
     * Launches the flow for one subscription offer. It tags the flow with an account id and a
     * profile id of productId-basePlanId, so getSubscriptionsWithPurchases can tell offers apart.
     */
    @Throws
    suspend fun launchSubscriptionPurchase(
        activity: FragmentActivity,
        subscription: SubscriptionWithOffer,
        vararg oldSkus: String
    ) {
        val purchasesResult = queryPurchases("subs")
        val existingPurchase = purchasesResult?.find { purchase ->
            purchase.matches(subscription.details.productId)
        }

        // Reuses the account id from an existing purchase of this product. Otherwise it falls back
        // to the device's ANDROID_ID, read on the IO dispatcher.
        var accountId = existingPurchase?.purchase?.accountIdentifiers?.obfuscatedAccountId
        if (accountId.isNullOrEmpty()) {
            accountId = withContext(Dispatchers.IO) {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }

        val sku = subscription.details.productId
        val offerId = subscription.offer.basePlanId
        val profileId = "$sku-$offerId"

        val mainOfferToken = subscription.offer.offerToken
        val productDetailsParamsList =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(subscription.details)
                .setOfferToken(mainOfferToken)
                .build()

        val builder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParamsList))
            .setObfuscatedAccountId(accountId)
            .setObfuscatedProfileId(profileId)

        // A replacement is set only when old ids are given and they exclude the new product. The
        // first current purchase matching any old id supplies the token; without one, the flow
        // launches as a new subscription.
        if (oldSkus.isNotEmpty() && !oldSkus.contains(sku)) {
            val formerPurchase = purchasesResult?.firstOrNull { purchase ->
                purchase.matches(*oldSkus)
            }

            val oldToken = formerPurchase
                ?.purchase
                ?.purchaseToken
            if (oldToken != null) {
                val updateParams =
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldToken)
                        .build()
                builder.setSubscriptionUpdateParams(updateParams)
            }
        }

        // launchBillingFlow takes an Activity, so it runs on the main dispatcher.
        val result = withContext(Dispatchers.Main) {
            ensureConnected()?.launchBillingFlow(activity, builder.build())
        }
        logResult("launchBillingFlow", result)
    }

    companion object {

        private const val TAG = "AcmeIabApi"
        private const val MAX_CONNECTION_RETRIES: Int = 4
        private const val RETRY_DELAY_BASE: Long = 100
        private const val RETRY_DELAY_STEP: Long = 100

        // Billing connections started and those whose setup has finished, for the log.
        private var connectionCount = 0
        private var sessionTag = 0

        /**
         * Logs null for the code and message when there was no client or no result.
         */
        private fun logResult(call: String, result: BillingResult?) {
            Log.d(TAG, "$call: code=${result?.responseCode},message=${result?.debugMessage}")
        }
    }
}
