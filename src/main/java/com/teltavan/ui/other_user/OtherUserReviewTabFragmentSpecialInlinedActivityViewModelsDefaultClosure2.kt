/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the caller's producer and otherwise
 * using the host activity's defaults; requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.other_user

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class OtherUserReviewTabFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
