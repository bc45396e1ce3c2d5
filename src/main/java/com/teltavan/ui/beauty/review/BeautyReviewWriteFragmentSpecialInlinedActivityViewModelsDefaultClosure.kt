/*
 * Returns the host activity's ViewModelStore, so the view models are scoped to that activity;
 * requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.beauty.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyReviewWriteFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
