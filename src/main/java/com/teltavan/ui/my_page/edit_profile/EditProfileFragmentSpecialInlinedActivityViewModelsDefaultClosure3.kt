/*
 * Supplies the hosting activity's default view model factory. requireActivity throws when the
 * fragment has no activity at the time of the call.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
