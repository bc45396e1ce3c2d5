package com.teltavan.ui.ai_profile

import com.android.billingclient.api.Purchase
import com.teltavan.R
import com.teltavan.data.ai_profile.AiProfile
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The paid request could not be marked on the server: the failure is logged with the request and
 * the order, and the user is told.
 */
internal class AiProfilePaymentFragmentSubscribeObserverClosure3x1x1x1x1x2(
    private val fragment: AiProfilePaymentFragment,
    private val profile: AiProfile,
    private val purchase: Purchase
) : suspend (FlowCollector<AiProfile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AiProfile>, e: Throwable) {
        Timber.tag("AiProfilePayment").e(e, "request ${profile.id}, order ${purchase.orderId}")
        GlobalMethods.makeSnackBarMessage(fragment.getString(R.string.error_message_network), fragment.requireView())
    }
}
