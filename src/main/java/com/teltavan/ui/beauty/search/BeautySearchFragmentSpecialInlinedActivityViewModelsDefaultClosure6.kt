package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Obtain the default ViewModelProvider.Factory based on a [Fragment]'s activity.
 */
class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached; the factory comes from the activity, not the
        // fragment, so the view model is activity-scoped.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
