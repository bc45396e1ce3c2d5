/*
 * Collects each emitted list of one-time purchases from a flow, logs its arrival, and hands the
 * whole list to the repository's purchase registration.
 */
package com.teltavan.ui.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class OneTimePurchaseCollector(private val repository: BillingRepository) :
    FlowCollector<List<Purchase>> {

    override suspend fun emit(value: List<Purchase>) {
        Timber.tag("BillingRepository").d("Collected one-time purchases...")
        repository.registerPurchases(value)
    }
}
