package com.teltavan.ui.test.makeup

import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the lifecycle is at least started; collect suspends until that scope is cancelled.
 */
internal class MakeupFilterFragmentCollectSubsStateCoroutineOnStartedClosure1x1(
    private val fragment: MakeupFilterFragment
) : suspend (CoroutineScope) -> Unit {
    // Collects the subscription state until the scope is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.billingViewModel.isAcknowledged.collect(SubsStateCollector(fragment))
    }
}
