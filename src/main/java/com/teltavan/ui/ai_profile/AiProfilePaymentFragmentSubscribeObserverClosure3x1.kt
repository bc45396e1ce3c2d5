/*
 * The coroutine body the payment fragment launches, which passes every consumed purchase from the
 * billing view model to ConsumedPurchaseFlowCollector.
 */
package com.teltavan.ui.ai_profile

import kotlinx.coroutines.CoroutineScope

internal class AiProfilePaymentFragmentSubscribeObserverClosure3x1(
    private val fragment: AiProfilePaymentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting or until the scope is cancelled.
        fragment.billingViewModel.consumedPurchase.collect(
            ConsumedPurchaseFlowCollector(fragment)
        )
    }
}
