/*
 * Produces creation extras for an activity-scoped view model and prefers a producer supplied by
 * the caller.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SocialFollowFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    /**
     * A null producer falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
