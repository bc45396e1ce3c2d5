/*
 * Handles each consumed purchase. It ignores null values and purchases that arrive before a
 * profile was saved, shows the loading dialog, then sends the order id to the server to mark the
 * saved profile's request as paid.
 */
package com.teltavan.ui.ai_profile

import com.android.billingclient.api.Purchase
import com.teltavan.data.ai_profile.RequestState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal class ConsumedPurchaseFlowCollector(private val fragment: AiProfilePaymentFragment) : FlowCollector<Purchase?> {
    override suspend fun emit(value: Purchase?) {
        value ?: return
        val profile = fragment.viewModel.targetAiProfile ?: return

        fragment.loadingDialog.start()

        // The completion, error and result handlers all get the fragment; the error and result
        // handlers also get the profile.
        fragment.viewModel.putRequests(profile.id, RequestState.PAYED.state, value.orderId)
            .onCompletion(AiProfilePaymentFragmentSubscribeObserverClosure3x1x1x1x1x1(fragment))
            .catch(AiProfilePaymentFragmentSubscribeObserverClosure3x1x1x1x1x2(fragment, profile, value))
            .collect(AiProfilePaymentFragmentSubscribeObserverClosure3x1x1x1x1x3(fragment, profile))
    }
}
