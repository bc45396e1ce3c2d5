/*
 * Acknowledges a one-time product purchase through the repository, emitting true on its loading
 * flow only when the purchase is not yet acknowledged.
 */
package com.teltavan.ui.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class BillingRepositoryRegisterOneTimeProductPurchaseClosure2(
    private val purchase: Purchase,
    private val repository: BillingRepository,
    private val product: String
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = try {
        if (!purchase.isAcknowledged) {
            repository._loading.emit(true)
        }
        repository.acknowledgeOneTimeProduct(product, purchase)
    } catch (exception: Exception) {
        // Exceptions are logged and returned as a failure Result rather than thrown to the caller.
        Timber.tag("BillingRepository").e(exception, "Failed to acknowledge the purchase!")
        Result.failure(exception)
    }
}
