/*
 * Supplies creation extras for an activity-scoped view model: the caller's producer when one was
 * given, otherwise the host activity's default extras.
 */
package com.teltavan.ui.other_user

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class OtherUserFeedTabFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer triggers the fallback, because a given producer always returns
        // non-null extras.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
