/*
 * Returns the hosting activity's default ViewModelProvider.Factory for building activity-scoped
 * view models; requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BeautyFragmentSpecialInlinedActivityViewModelsDefaultClosure12(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
