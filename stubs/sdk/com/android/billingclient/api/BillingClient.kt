// Stand-in for Google Play Billing (com.android.billingclient:billing; its store, the Play Store app, is not on
// this host): the client connects at once; product details come from the catalogue products.json beside this
// file; the billing flow answers unpaid (the purchases listener gets USER_CANCELED and no purchase) and purchase
// queries find only purchases this client handed out, so none. Only a test's own call,
// BillingClient.makeNextPurchasePaidForTest, makes the next flow for a product answer with a paid purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        /**
         * Play Billing's build throws IllegalArgumentException without a listener or without
         * pending purchases enabled. This stub fails only on a missing listener, with a
         * NullPointerException from !!, and ignores the pending-purchases parameters.
         */
        fun build() = BillingClient(listener!!)
    }

    /** Purchases this client handed out and that are not consumed, as Play would hold them for the account. */
    private val owned = mutableListOf<Purchase>()
    private val main = Handler(Looper.getMainLooper())

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // This call and the purchase query, acknowledge and consume calls answer before returning,
        // on the caller's thread. Play Billing instead answers later, after asking the Play Store.
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), params.products.mapNotNull { p ->
            catalogue.optJSONObject(p.productId)?.takeIf { it.getString("type") == p.productType }?.let { ProductDetails(p.productId, it) }
        })
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK),
            owned.filter { p -> p.products.all { catalogue.optJSONObject(it)?.getString("type") == params.productType } })
    }

    /** Opens the purchase screen; its answer reaches the purchases listener after this returns. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The activity is unused and no screen opens, unlike Play Billing, which shows its
        // purchase dialog over it. Only the first product in the list is read.
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val paid = synchronized(Companion) { (paidForTest == productId).also { if (it) paidForTest = null } }
        main.post {
            if (!paid) return@post listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            val purchase = Purchase("GPA.${UUID.randomUUID()}", productId, UUID.randomUUID().toString(), System.currentTimeMillis())
            owned += purchase
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
        }
        return result(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = owned.firstOrNull { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(result(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = owned.removeAll { it.purchaseToken == params.purchaseToken }
        listener.onConsumeResponse(result(if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    companion object {
        /** The products on sale: id -> type and price (a one-time product) or price per base plan (a subscription). */
        private val catalogue by lazy {
            JSONObject(BillingClient::class.java.getResourceAsStream("products.json")!!.bufferedReader().use { it.readText() })
        }

        private var paidForTest: String? = null

        fun newBuilder(context: Context) = Builder()

        /** For a test's own purchase only: the next billing flow for [productId] answers with a paid purchase of it. */
        fun makeNextPurchasePaidForTest(productId: String) = synchronized(this) { paidForTest = productId }
    }
}

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
    class Builder internal constructor() {
        private var responseCode = BillingClient.BillingResponseCode.OK
        fun setResponseCode(responseCode: Int) = apply { this.responseCode = responseCode }
        fun build() = BillingResult(responseCode, "")
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class Purchase internal constructor(val orderId: String?, productId: String, val purchaseToken: String, val purchaseTime: Long) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    val products = listOf(productId)
    val purchaseState = PurchaseState.PURCHASED
    val quantity = 1
    var isAcknowledged = false
        internal set
}

/** A catalogue entry: {"type": "inapp", "price": …} or {"type": "subs", "plans": {base plan id: price, …}}. */
class ProductDetails internal constructor(val productId: String, entry: JSONObject) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)
    class PricingPhase internal constructor(val formattedPrice: String)
    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)
    class SubscriptionOfferDetails internal constructor(val basePlanId: String, val offerToken: String, val pricingPhases: PricingPhases)

    val oneTimePurchaseOfferDetails = entry.optString("price", "").takeIf { it.isNotEmpty() }?.let { OneTimePurchaseOfferDetails(it) }
    val subscriptionOfferDetails = entry.optJSONObject("plans")?.let { plans ->
        plans.keys().asSequence().map { SubscriptionOfferDetails(it, "$productId/$it", PricingPhases(listOf(PricingPhase(plans.getString(it))))) }.toList()
    }
}

class PendingPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(internal val products: List<Product>) {
    class Product private constructor(internal val productId: String, internal val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var products = emptyList<Product>()
        fun setProductList(products: List<Product>) = apply { this.products = products }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(internal val productType: String) {
    class Builder internal constructor() {
        private var productType = ""
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(internal val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(internal val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            /**
             * The offer token is dropped, and build asks for none even for a subscription, unlike
             * Play Billing, which throws when a subscription's offer token is missing.
             */
            fun setOfferToken(offerToken: String) = this
            fun build() = ProductDetailsParams(productDetails!!)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor() {
        object ReplacementMode {
            const val CHARGE_FULL_PRICE = 5
        }

        class Builder internal constructor() {
            fun setOldPurchaseToken(purchaseToken: String) = this
            fun setSubscriptionReplacementMode(replacementMode: Int) = this
            fun build() = SubscriptionUpdateParams()
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList = emptyList<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productDetailsParamsList = list }
        /**
         * Subscription update parameters are dropped, so a flow here never replaces an old
         * purchase, unlike Play Billing, which applies the replacement mode to the old token.
         */
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = this
        fun build() = BillingFlowParams(productDetailsParamsList)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(internal val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(internal val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
