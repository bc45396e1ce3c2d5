package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Obtain the default ViewModelProvider.Factory based on a [Fragment]'s activity.
 */
class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure9(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment is detached; the factory is the activity's default, not the
        // fragment's.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
