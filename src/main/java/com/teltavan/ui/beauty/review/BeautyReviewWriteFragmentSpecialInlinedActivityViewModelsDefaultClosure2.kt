/*
 * Yields the CreationExtras used to create view models: extrasProducer's result when a producer is
 * given, otherwise the host activity's default extras.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BeautyReviewWriteFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
