/*
 * Adapts the repository's one-time product registration to the (product, purchase) handler shape
 * used by the registration map.
 */
package com.teltavan.ui.billing

import com.android.billingclient.api.Purchase

internal class BillingRepositoryRegisterPurchasesRegisterFunctionsClosure(private val repository: BillingRepository) :
    suspend (String, Purchase) -> Result<Unit> {
    override suspend fun invoke(product: String, purchase: Purchase): Result<Unit> = repository.registerOneTimeProductPurchase(product, purchase)
}
