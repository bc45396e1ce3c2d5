/*
 * Provides creation extras for activity-scoped view models: the caller's producer wins when it
 * returns non-null, otherwise the host activity's default extras are used.
 */
package com.teltavan.ui.my_page.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MyReviewDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
