/*
 * Resolves CreationExtras for an activity-scoped view model from the optional producer, or else
 * from the activity's default extras.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BrandDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The fallback runs when the producer is absent or returns null.
        if (extras != null) return extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
