/*
 * Returns the extras from the given producer when one is supplied. Otherwise it returns the host
 * activity's default creation extras, and requireActivity throws if the fragment is not attached.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BeautyReviewDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
