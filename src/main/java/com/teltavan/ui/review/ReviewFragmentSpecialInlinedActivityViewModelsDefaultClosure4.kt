/*
 * Gives the attached host activity's ViewModelStore, so view models kept there outlive this
 * fragment and are shared.
 */
package com.teltavan.ui.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
