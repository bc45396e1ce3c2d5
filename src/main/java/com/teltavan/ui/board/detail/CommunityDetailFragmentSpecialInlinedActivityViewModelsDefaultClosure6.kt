/*
 * Returns the host activity's defaultViewModelProviderFactory at each call; calling before the
 * fragment is attached throws IllegalStateException.
 */
package com.teltavan.ui.board.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
