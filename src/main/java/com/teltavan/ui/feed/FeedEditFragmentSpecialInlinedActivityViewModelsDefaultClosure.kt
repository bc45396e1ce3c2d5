/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are scoped to the
 * activity rather than the fragment.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedEditFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
