/*
 * Supplies the host activity's ViewModelStore, so view models stored there are scoped to the
 * activity, not this fragment.
 */
package com.teltavan.ui.my_page.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MyReviewDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore
        = fragment.requireActivity().viewModelStore
}
