/*
 * Returns the host activity's ViewModelStore, so view models fetched through it live at activity
 * scope, not fragment scope.
 */
package com.teltavan.ui.my_page.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SettingFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
