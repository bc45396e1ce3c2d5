/*
 * Suspending block that collects the billing view model's isAcknowledged flow and passes each
 * value to a SubscriptionVisibilityCollector bound to the same fragment.
 */
package com.teltavan.ui.beauty

import kotlinx.coroutines.CoroutineScope

internal class BeautyFragmentOnViewCreatedClosure3x1(
    private val fragment: BeautyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The collect call suspends for as long as the flow keeps emitting or until the scope is
        // cancelled.
        fragment.billingViewModel.isAcknowledged.collect(
            SubscriptionVisibilityCollector(fragment)
        )
    }

}
