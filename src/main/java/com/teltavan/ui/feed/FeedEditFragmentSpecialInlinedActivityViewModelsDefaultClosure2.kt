/*
 * Resolves creation extras for an activity-scoped view model, using the caller's producer first
 * and the activity's default extras otherwise.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FeedEditFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the default.
        if (extras != null) {
            return extras
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
