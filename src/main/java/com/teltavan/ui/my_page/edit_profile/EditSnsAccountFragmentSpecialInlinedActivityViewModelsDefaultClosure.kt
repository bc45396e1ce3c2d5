/*
 * Returns the hosting activity's ViewModelStore, so any view model resolved through it is scoped
 * to the activity.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditSnsAccountFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
