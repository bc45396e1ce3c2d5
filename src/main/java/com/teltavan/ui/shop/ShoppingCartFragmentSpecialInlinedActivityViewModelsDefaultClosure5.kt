/*
 * Supplies CreationExtras for an activity-scoped view model: the given producer's result if a
 * producer was passed, otherwise the hosting activity's default extras.
 */
package com.teltavan.ui.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShoppingCartFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
