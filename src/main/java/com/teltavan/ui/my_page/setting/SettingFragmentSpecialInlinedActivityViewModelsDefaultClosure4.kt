/*
 * Returns the host activity's ViewModelStore, giving view models that are shared at activity scope
 * rather than fragment scope.
 */
package com.teltavan.ui.my_page.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SettingFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
