package com.teltavan.ui.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * The screens' side of billing: asks MainActivity to launch Play's purchase flow ([buyEvent]) and
 * exposes the repository's loading, acknowledgement and consumed-purchase states.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application) {

    private val billingClientLifecycle = (application as TeltaVanApplication).billingClientLifecycle

    private val repository = BillingRepository.getInstance(application, billingClientLifecycle)

    val loading: StateFlow<Boolean> = repository.loading

    val isAcknowledged: StateFlow<Boolean> = repository.isAcknowledged

    val consumedPurchase: StateFlow<Purchase?> = repository.consumedPurchase

    /** Purchase to launch; MainActivity observes it and starts Play's flow. */
    val buyEvent = SingleLiveEvent<BillingFlowParams?>()

    /** Product id whose Play Store subscription page to open, or null for the general page. */
    val openPlayStoreSubscriptionsEvent = SingleLiveEvent<String?>()

    /**
     * Buys the base plan [basePlanId] of subscription [product]. [upDowngrade] replaces the
     * subscription the user holds now instead of adding one.
     */
    fun buyBasePlans(basePlanId: String, product: String, upDowngrade: Boolean) {
        val productDetails = productDetails(product) ?: return
        val offer = productDetails.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlanId }
        if (offer == null) {
            Timber.tag(TAG).e("No offer for base plan $basePlanId of $product")
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offer.offerToken)
            .build()
        val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams))
        if (upDowngrade) {
            val current = billingClientLifecycle.subscriptionPurchases.value.firstOrNull()
            if (current != null) {
                builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(current.purchaseToken)
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                        .build()
                )
            }
        }
        buyEvent.postValue(builder.build())
    }

    /** Buys the one-time product [product] ("ai_profile_basic1", "ai_profile_season4", "ai_profile_full8"). */
    fun buyOneTimeProduct(product: String) {
        val productDetails = productDetails(product) ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        buyEvent.postValue(BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build())
    }

    /** Play's price of [product]: of its base plan [basePlanId] for a subscription, else its one-time price. */
    fun price(product: String, basePlanId: String? = null): String? = billingClientLifecycle.productDetails.value[product]?.let { details ->
        if (basePlanId == null) details.oneTimePurchaseOfferDetails?.formattedPrice
        else details.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlanId }?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
    }

    private fun productDetails(product: String) = billingClientLifecycle.productDetails.value[product]
        ?: null.also { Timber.tag(TAG).e("Could not find ProductDetails for $product") }

    companion object {
        private const val TAG = "BillingViewModel"
    }
}
