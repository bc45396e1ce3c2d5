/*
 * Produces CreationExtras for an activity-scoped view model, using the optional producer first and
 * the activity's default extras otherwise.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BrandDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // Either a missing producer or a null result from it falls through to the activity.
        if (extras != null) return extras
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
