/*
 * A singleton for the whole process, obtained through getInstance. It builds a BillingClient when
 * an observed lifecycle reaches onCreate and starts the connection. Once setup succeeds it loads
 * product details for the listed subscription and one-time ids, and the purchases the user already
 * owns. New purchases from the Play flow come in through onPurchasesUpdated and replace the
 * matching flow. acknowledgePurchase and consumeOneTimeProduct turn the client's callbacks into
 * suspending calls that return whether Play answered OK.
 */
package com.teltavan.ui.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Holds the Play Billing client for the whole application: connects while an observing lifecycle
 * is created, publishes the subscription and one-time purchases Play reports, and acknowledges or
 * consumes them for [BillingRepository]. Grants nothing itself: a purchase only counts once the
 * server has validated it.
 */
class BillingClientLifecycle private constructor(
    private val application: Application
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The owned subscription purchases; a query result or a Play flow result that contains
     * subscriptions replaces the whole list.
     */
    private val _subscriptionPurchases = MutableStateFlow<List<Purchase>>(emptyList())
    val subscriptionPurchases: StateFlow<List<Purchase>> = _subscriptionPurchases.asStateFlow()

    /**
     * The owned one-time purchases, replaced in the same way as the subscription list.
     */
    private val _oneTimePurchases = MutableStateFlow<List<Purchase>>(emptyList())
    val oneTimePurchases: StateFlow<List<Purchase>> = _oneTimePurchases.asStateFlow()

    /** Product details Play returned, by product id ("basic_subscription", "ai_profile_basic1" …). */
    private val _productDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    val productDetails: StateFlow<Map<String, ProductDetails>> = _productDetails.asStateFlow()

    /**
     * Built in onCreate. Methods that can run earlier check isInitialized before touching it.
     */
    private lateinit var billingClient: BillingClient

    override fun onCreate(owner: LifecycleOwner) {
        Timber.tag(TAG).d("ON_CREATE")
        // setListener sends flow results to onPurchasesUpdated, and pending one-time purchases are
        // allowed by the builder.
        billingClient = BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // A newly built client is not ready, so this starts the connection; the outcome arrives in
        // onBillingSetupFinished.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.tag(TAG).d("ON_DESTROY")
        // Prevents an uninitialized access if the lifecycle is destroyed before a client was
        // built.
        if (::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.tag(TAG).d("onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // On any other code nothing is queried, so product details and both purchase lists keep
        // their empty starting values.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryProductDetails(BillingClient.ProductType.SUBS, SUBSCRIPTION_PRODUCTS)
            queryProductDetails(BillingClient.ProductType.INAPP, ONE_TIME_PRODUCTS)
            querySubscriptionPurchases()
            queryOneTimeProductPurchases()
        }
    }

    /**
     * Only logs. While the client is not ready, the purchase queries and launchBillingFlow return
     * early.
     */
    override fun onBillingServiceDisconnected() {
        Timber.tag(TAG).d("onBillingServiceDisconnected")
    }

    /**
     * Sends one request covering every id of the given product type.
     */
    private fun queryProductDetails(productType: String, productIds: List<String>) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Merges into the existing map, because the subscription and one-time answers
                // arrive separately; an id that comes back again overwrites its earlier entry.
                _productDetails.value = _productDetails.value + details.associateBy { it.productId }
            } else {
                Timber.tag(TAG).w("queryProductDetails: ${result.responseCode} ${result.debugMessage}")
            }
        }
    }

    /**
     * On a non-OK answer, or when the client is not ready, the previous list stays in place.
     */
    fun querySubscriptionPurchases() {
        if (!::billingClient.isInitialized || !billingClient.isReady) return
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) _subscriptionPurchases.value = purchases
        }
    }

    fun queryOneTimeProductPurchases() {
        if (!::billingClient.isInitialized || !billingClient.isReady) return
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) _oneTimePurchases.value = purchases
        }
    }

    /** Purchases made in the Play flow arrive here; they are split by product kind. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Play reports the outcome of the purchase screen here; the response code is logged before
        // any filtering.
        Timber.tag(TAG).d("onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // A cancelled or failed flow, or a null list, leaves both flows untouched.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        // Only PURCHASED entries are kept, so pending ones are dropped. A purchase whose products
        // include any subscription id counts as a subscription, and everything else counts as
        // one-time.
        val (subscriptions, oneTime) = purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .partition { purchase -> purchase.products.any { it in SUBSCRIPTION_PRODUCTS } }
        // An empty side does not clear its flow: buying one one-time product leaves the
        // subscription list as it was.
        if (subscriptions.isNotEmpty()) _subscriptionPurchases.value = subscriptions
        if (oneTime.isNotEmpty()) _oneTimePurchases.value = oneTime
    }

    /** Opens Play's purchase screen; returns Play's response code. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        // Returns SERVICE_DISCONNECTED without opening anything while there is no ready client.
        if (!::billingClient.isInitialized || !billingClient.isReady) {
            Timber.tag(TAG).e("launchBillingFlow: BillingClient is not ready")
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        }
        val result = billingClient.launchBillingFlow(activity, params)
        Timber.tag(TAG).d("launchBillingFlow: ${result.responseCode} ${result.debugMessage}")
        // This code only says whether the screen opened; the purchase itself arrives later through
        // onPurchasesUpdated.
        return result.responseCode
    }

    /**
     * Requires a connected client; resumes with true only when Play answers OK.
     */
    suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(params) { result ->
                continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }
        }
    }

    /**
     * Consuming a one-time product lets it be bought again; resumes with true only on OK.
     */
    suspend fun consumeOneTimeProduct(purchaseToken: String): Boolean {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.consumeAsync(params) { result, _ ->
                continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }
        }
    }

    companion object {
        private const val TAG = "BillingLifecycle"

        /**
         * These ids decide the split in onPurchasesUpdated and the products whose details are
         * loaded.
         */
        val SUBSCRIPTION_PRODUCTS = listOf("basic_subscription", "premium_subscription")
        val ONE_TIME_PRODUCTS = listOf("ai_profile_basic1", "ai_profile_season4", "ai_profile_full8")

        /**
         * Volatile together with the second check inside the lock means two threads racing in
         * getInstance still end up with one instance.
         */
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /**
         * The application argument is used only on the first call; later calls return the existing
         * instance.
         */
        fun getInstance(application: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(application).also { INSTANCE = it }
            }
    }
}
