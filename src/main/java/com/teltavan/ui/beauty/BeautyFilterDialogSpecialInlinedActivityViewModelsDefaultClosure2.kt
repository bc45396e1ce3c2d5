/*
 * When invoked, returns the hosting activity's default ViewModelProvider.Factory; requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BeautyFilterDialogSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
