/*
 * Returns the host activity's ViewModelStore for activity-scoped view models; requireActivity
 * throws when the fragment is detached.
 */
package com.teltavan.ui.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
