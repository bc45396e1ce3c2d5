/*
 * Returns the host activity's default ViewModel factory, so activity-scoped view models use
 * activity-level defaults; requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.my_page.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MyFeedTabFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
