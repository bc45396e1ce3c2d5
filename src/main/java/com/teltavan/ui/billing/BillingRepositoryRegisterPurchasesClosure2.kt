/*
 * Registers every product of every purchase by looking up its handler in a product-keyed map, and
 * only logs products that have no handler.
 */
package com.teltavan.ui.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.reflect.KSuspendFunction2

internal class BillingRepositoryRegisterPurchasesClosure2(
    private val purchases: List<Purchase>,
    private val registerFunctions: Map<String, KSuspendFunction2<String, Purchase, Result<Unit>>>
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // Any exception thrown by a handler stops the loop and becomes a failure Result, while
        // products handled before it stay registered.
        return try {
            for (purchase in purchases) {
                for (product in purchase.products) {
                    val registerProduct = registerFunctions[product]
                    if (registerProduct != null) {
                        Timber.tag("BillingRepository").d("Registering '$product' ")
                        // The handler's returned Result is discarded, so a failure it reports
                        // without throwing neither stops the loop nor changes the outcome.
                        registerProduct.invoke(product, purchase)
                    } else {
                        Timber.tag("BillingRepository").d("Unknown product: $product")
                    }
                }
            }
            Result.success(Unit)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
