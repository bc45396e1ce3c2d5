/*
 * Supplies the CreationExtras for an activity-scoped view model: the caller's extrasProducer
 * result when there is one, otherwise the host activity's default extras.
 */
package com.teltavan.ui.my_page.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MyFeedTabFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val result: CreationExtras
        // A null producer and a producer that returns null both fall through to the activity
        // defaults.
        if (extrasProducer != null) {
            val fromProducer = extrasProducer.invoke()
            if (fromProducer != null) {
                result = fromProducer
                return result
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
