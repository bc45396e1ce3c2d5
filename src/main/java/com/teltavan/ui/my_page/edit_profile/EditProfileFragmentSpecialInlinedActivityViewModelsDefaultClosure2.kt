/*
 * Supplies view model creation extras. It uses the given producer when one exists and otherwise
 * falls back to the hosting activity's default extras, which needs the fragment to be attached.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
