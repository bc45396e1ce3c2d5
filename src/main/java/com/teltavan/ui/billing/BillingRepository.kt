/*
 * Collects purchase lists from the two flows of BillingClientLifecycle and routes each product of
 * each purchase to a one-time or a subscription handler, chosen by product ID. Both handlers send
 * a ValidateBody to the payment API and then acknowledge the purchase token, publishing the
 * outcome on isAcknowledged. One-time products are then consumed and published on
 * consumedPurchase. Subscriptions instead pass the server's validity and expiry on as a
 * UserSubscriptionBody. Each handler call catches its own exception, logs it and returns
 * Result.failure, and getInstance keeps one shared instance.
 */
package com.teltavan.ui.billing

import android.app.Application
import com.android.billingclient.api.Purchase
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.payment.ValidateBody
import com.teltavan.data.user_account.UserSubscriptionBody
import com.teltavan.util.AccountPreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * [BillingClientLifecycle]에서 받은 구매를 서버에서 검증한 뒤 확인(acknowledge)하고,
 * 일회성 제품은 소비까지 처리하는 저장소입니다.
 */
class BillingRepository private constructor(
    private val application: Application,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) {
    /**
     * Supplies the identityId that goes into every ValidateBody.
     */
    internal val preference = AccountPreferenceUtil(application)

    /**
     * This class only ever sets it to false, after a handler succeeds; because it is internal,
     * other code in the module can set it too.
     */
    internal val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Holds the result of the latest acknowledgePurchase call from either handler.
     */
    private val _isAcknowledged = MutableStateFlow(false)
    val isAcknowledged: StateFlow<Boolean> = _isAcknowledged.asStateFlow()

    /**
     * 구매가 소비된 후 일회성 제품 [구매] 객체를 이 MutableStateFlow에 설정합니다.
     */
    private val _consumedPurchase = MutableStateFlow<Purchase?>(null)
    val consumedPurchase = _consumedPurchase.asStateFlow()

    /**
     * A purchase listing two products is handled once per product, and products missing from the
     * map are skipped. The handlers' Results are not inspected, so this returns success whenever
     * the loop finishes.
     */
    suspend fun registerPurchases(purchases: List<Purchase>): Result<Unit> {
        // 제품 ID별로 등록 함수를 고릅니다.
        val registerFunctions: Map<String, suspend (String, Purchase) -> Result<Unit>> = mapOf(
            "ai_profile_basic1" to ::registerOneTimeProductPurchase,
            "ai_profile_season4" to ::registerOneTimeProductPurchase,
            "ai_profile_full8" to ::registerOneTimeProductPurchase,
            "basic_subscription" to ::registerSubscription,
            "premium_subscription" to ::registerSubscription
        )
        // Runs the loop in the external scope's context, which is Dispatchers.Default unless the
        // caller passed another scope.
        return withContext(externalScope.coroutineContext) {
            for (purchase in purchases) {
                for (product in purchase.products) {
                    // For example, "basic_subscription" picks registerSubscription, while an
                    // unknown ID gives null and nothing is invoked.
                    registerFunctions[product]?.invoke(product, purchase)
                }
            }
            Result.success(Unit)
        }
    }

    /**
     * The work runs in externalScope, and the caller suspends until it finishes and then gets its
     * Result.
     */
    suspend fun registerOneTimeProductPurchase(product: String, purchase: Purchase): Result<Unit> {
        return externalScope.async {
            acknowledgeOneTimeProduct(product, purchase)
        }.await()
    }

    /**
     * The steps run in this order: server validation, then acknowledgement, then consumption. If
     * any step throws, control jumps to the catch, so a failed postValidateGoogle leaves the
     * purchase neither acknowledged nor consumed.
     */
    suspend fun acknowledgeOneTimeProduct(
        product: String,
        purchase: Purchase
    ): Result<Unit> {
        return try {
            val p = ValidateBody(
                identityId = preference.getString("identityId", ""),
                googleProductId = product,
                googleOrderId = purchase.orderId!!,
                googlePurchaseTime = purchase.purchaseTime,
                purchaseState = purchase.purchaseState,
                purchaseToken = purchase.purchaseToken,
                quantity = purchase.quantity,
                autoRenewing = false
            )
            AuthorizationAPIs.payApi.postValidateGoogle(p)
            val acknowledged =
                billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
            _isAcknowledged.emit(acknowledged)

            // Consumption comes only after acknowledgement, and consumedPurchase is updated only
            // when consumeOneTimeProduct returns true.
            val consumed = billingClientLifecycle.consumeOneTimeProduct(purchase.purchaseToken)
            if (consumed) {
                _consumedPurchase.emit(purchase)
            }

            _loading.emit(false)
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to acknowledge the purchase!")
            Result.failure(e)
        }
    }

    /**
     * Follows the same async-then-await pattern as registerOneTimeProductPurchase.
     */
    suspend fun registerSubscription(product: String, purchase: Purchase): Result<Unit> {
        return externalScope.async {
            acknowledgeSubscription(product, purchase)
        }.await()
    }

    private suspend fun acknowledgeSubscription(
        product: String,
        purchase: Purchase
    ): Result<Unit> {
        return try {
            val p = ValidateBody(
                identityId = preference.getString("identityId", ""),
                googleProductId = product,
                googleOrderId = purchase.orderId!!,
                googlePurchaseTime = purchase.purchaseTime,
                purchaseState = purchase.purchaseState,
                purchaseToken = purchase.purchaseToken,
                quantity = purchase.quantity,
                autoRenewing = true
            )
            // The response's isValid and expiredAt are carried into the subscription update that
            // follows.
            val response = AuthorizationAPIs.payApi.postValidateGoogle(p)
            putUsersSubscribeWithUpdatePrefs(
                body = UserSubscriptionBody(
                    isValid = response.isValid,
                    premiumExpiredAt = response.expiredAt
                )
            )

            // Subscriptions are acknowledged but never consumed.
            val acknowledged =
                billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
            _isAcknowledged.emit(acknowledged)
            _loading.emit(false)
            Result.success(Unit)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to acknowledge the purchase!")
            Result.failure(e)
        }
    }

    /**
     * clearAll defaults to false, and the only caller here passes just the body.
     */
    private suspend fun putUsersSubscribeWithUpdatePrefs(
        clearAll: Boolean = false,
        body: UserSubscriptionBody,
    ) {
        withContext(externalScope.coroutineContext) {
            BillingRepositoryPutUsersSubscribeWithUpdatePrefsClosure2(clearAll, body, this@BillingRepository).invoke(this)
        }
    }

    /**
     * Starts both purchase queries on BillingClientLifecycle; it neither waits for them nor
     * returns their results.
     */
    fun queryProducts() {
        billingClientLifecycle.querySubscriptionPurchases()
        billingClientLifecycle.queryOneTimeProductPurchases()
    }

    /**
     * [BillingRepository]의 싱글톤 디자인 패턴을 허용하는 보일러 플레이트 코드.
     *
     * `getInstance()`를 호출하면 단일 인스턴스를 만들거나 기존 인스턴스를 반환합니다.
     */
    companion object {
        @Volatile
        private var INSTANCE: BillingRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the recheck inside synchronized stops two threads from both constructing one. Arguments
         * passed after the first call are ignored.
         */
        fun getInstance(
            application: Application,
            billingClientLifecycle: BillingClientLifecycle,
            externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        ) = INSTANCE ?: synchronized(this) {
            INSTANCE
                ?: BillingRepository(
                    application,
                    billingClientLifecycle,
                    externalScope
                ).also { INSTANCE = it }
        }

        private const val TAG = "BillingRepository"
    }

    /**
     * Two separate launches are needed because collect suspends for as long as its flow runs, so
     * one coroutine could collect only one flow. With the default SupervisorJob, a failure in one
     * collector does not cancel the other.
     */
    init {
        externalScope.launch {
            billingClientLifecycle.subscriptionPurchases.collect { purchases ->
                registerPurchases(purchases)
            }
        }
        externalScope.launch {
            billingClientLifecycle.oneTimePurchases.collect { purchases ->
                registerPurchases(purchases)
            }
        }
    }
}
