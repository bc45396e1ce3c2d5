/*
 * Supplies creation extras for an activity-scoped view model, preferring a producer the caller
 * passed in.
 */
package com.teltavan.ui.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SubscriptionDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * With no producer, uses the host activity's defaults; requireActivity throws if the fragment
     * is unattached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
