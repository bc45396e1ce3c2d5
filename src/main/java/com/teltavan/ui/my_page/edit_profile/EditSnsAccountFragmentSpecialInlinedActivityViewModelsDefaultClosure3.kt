/*
 * Returns the hosting activity's default ViewModelProvider.Factory, and requireActivity throws if
 * the fragment is not attached.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditSnsAccountFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
