package com.teltavan.ui.ai_profile

import androidx.navigation.fragment.findNavController
import com.teltavan.data.ai_profile.AiProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request is paid: the selection is released and the history screen shows it.
 */
internal class AiProfilePaymentFragmentSubscribeObserverClosure3x1x1x1x1x3(
    private val fragment: AiProfilePaymentFragment,
    private val profile: AiProfile
) : FlowCollector<AiProfile> {
    override suspend fun emit(value: AiProfile) {
        if (fragment.viewModel.targetAiProfile?.id == profile.id) fragment.viewModel.freeTargetAiProfile()
        fragment.findNavController().navigate(AiProfilePaymentFragmentDirections.actionAiProfilePaymentToAiProfileHistory())
    }
}
