/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity, not the fragment.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyReviewDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
