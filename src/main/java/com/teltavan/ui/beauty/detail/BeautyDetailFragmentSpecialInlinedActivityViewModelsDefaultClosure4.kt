/*
 * Returns the host activity's view model store; requireActivity throws if the fragment is not
 * attached to an activity.
 */
package com.teltavan.ui.beauty.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment,
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
