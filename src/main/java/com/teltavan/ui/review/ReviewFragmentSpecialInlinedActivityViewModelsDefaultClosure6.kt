/*
 * Returns the attached host activity's default view model factory, used to create view models
 * scoped to that activity.
 */
package com.teltavan.ui.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
