/*
 * When invoked, returns the hosting activity's default ViewModel factory, so view models scoped to
 * the activity are built with that factory; requireActivity throws if the fragment is not
 * attached.
 */
package com.teltavan.ui.home.magazine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MagazineAllFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
