/*
 * Returns the producer's CreationExtras if a producer was given. When the producer is null, it
 * falls back to the hosting activity's default extras.
 */
package com.teltavan.ui.test.makeup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MakeupFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
