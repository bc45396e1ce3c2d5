package com.teltavan.ui.ai_profile

import com.teltavan.data.ai_profile.AiProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion of the paid-request update, with or without an error: the loading dialog stops.
 */
internal class AiProfilePaymentFragmentSubscribeObserverClosure3x1x1x1x1x1(
    private val fragment: AiProfilePaymentFragment
) : suspend (FlowCollector<AiProfile>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AiProfile>, cause: Throwable?) {
        fragment.loadingDialog.stop()
    }
}
