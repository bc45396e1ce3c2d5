/*
 * Supplies the host activity's default view-model factory. requireActivity throws
 * IllegalStateException when the fragment has no activity.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BeautyReviewDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
