/*
 * Runs in a coroutine, watching the billing view model's acknowledgement flow; each true value
 * logs the analytics event for the fragment's subscription plan and then dismisses the dialog.
 */
package com.teltavan.ui.billing

import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionAdWatchDialogFragmentOnViewCreatedClosure2x1(
    private val fragment: SubscriptionAdWatchDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends while the flow keeps emitting, so invoke returns only when the flow
        // completes or the scope is cancelled.
        fragment.billingViewModel.isAcknowledged.collect {
            if (it) {
                // Log the purchase event for the chosen plan, then close the dialog
                when (fragment.subscriptionPlan) {
                    "basic-quarterly" -> {
                        FirebaseAnalyticsUtil.logEvent("purchase_3_monthly_subscription")
                    }

                    "basic-monthly" -> {
                        FirebaseAnalyticsUtil.logEvent("purchase_monthly_subscription")
                    }

                    "basic-yearly" -> {
                        FirebaseAnalyticsUtil.logEvent("purchase_yearly_subscription")
                    }
                }

                // A plan outside the three listed logs nothing but still dismisses; if no dialog
                // is attached the safe call does nothing.
                fragment.dialog?.dismiss()
            }
        }
    }
}
