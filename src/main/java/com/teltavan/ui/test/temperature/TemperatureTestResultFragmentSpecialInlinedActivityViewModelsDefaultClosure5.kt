/*
 * Supplies CreationExtras for ViewModel creation: a producer given by the caller wins when
 * present, and otherwise the host activity's default extras are used.
 */
package com.teltavan.ui.test.temperature

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TemperatureTestResultFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
