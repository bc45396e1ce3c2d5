/*
 * Produces creation extras for a view model, preferring the caller's producer and otherwise using
 * the host activity's defaults.
 */
package com.teltavan.ui.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SubscriptionAdWatchDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity defaults are used only when no producer was passed in.
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
