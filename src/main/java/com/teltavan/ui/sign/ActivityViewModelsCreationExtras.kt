/*
 * Supplies CreationExtras for a fragment's view model, using the caller's producer when given and
 * otherwise falling back to the host activity's defaults.
 */
package com.teltavan.ui.sign

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
