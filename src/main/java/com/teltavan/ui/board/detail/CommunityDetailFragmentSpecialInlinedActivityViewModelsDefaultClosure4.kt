/*
 * Returns the viewModelStore of the fragment's host activity, looked up at each invocation rather
 * than at construction.
 */
package com.teltavan.ui.board.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommunityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
