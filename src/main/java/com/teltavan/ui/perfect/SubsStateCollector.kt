/*
 * Hides the subscription button and the free-trial counter once a subscription is acknowledged.
 */
package com.teltavan.ui.perfect

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class SubsStateCollector(private val fragment: GoodsArFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value leaves both views as they are, so this collector never shows them again
        // once they are hidden.
        if (value) {
            fragment.run {
                binding.run {
                    btnSubscription.visibility = View.GONE
                    tvFreeTrialArCounter.visibility = View.GONE
                }
            }
        }
    }
}
