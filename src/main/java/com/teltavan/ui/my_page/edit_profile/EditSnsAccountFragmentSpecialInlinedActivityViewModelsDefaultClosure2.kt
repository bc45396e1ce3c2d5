/*
 * Gives CreationExtras for an activity-scoped view model: a non-null result from extrasProducer is
 * used first, and otherwise the activity's default extras are used.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditSnsAccountFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
