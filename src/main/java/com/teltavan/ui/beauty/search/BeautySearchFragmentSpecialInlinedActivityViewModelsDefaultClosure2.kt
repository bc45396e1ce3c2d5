/*
 * Supplies creation extras, using the caller's producer when one is given and otherwise the host
 * activity's default extras.
 */
package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The fallback applies only when extrasProducer is null, because the producer's result is
     * non-null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
