/*
 * Hides the fragment's subscription button when a true value is emitted; false values change
 * nothing, so the button never comes back.
 */
package com.teltavan.ui.beauty

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionVisibilityCollector(
    private val fragment: BeautyFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.binding.btnSubscription.visibility = View.GONE
        }
    }

}
