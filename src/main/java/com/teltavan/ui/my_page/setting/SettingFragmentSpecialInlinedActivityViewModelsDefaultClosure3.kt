/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.teltavan.ui.my_page.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SettingFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
