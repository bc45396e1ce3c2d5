/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer when there is one
 * and otherwise the hosting activity's default extras.
 */
package com.teltavan.ui.test.makeup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MakeupFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
    fragment.requireActivity().defaultViewModelCreationExtras
}
