/*
 * Supplies creation extras for an activity-scoped view model: the caller's extrasProducer wins
 * when it exists and returns non-null; otherwise the host activity's default extras are used.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MyReviewsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
