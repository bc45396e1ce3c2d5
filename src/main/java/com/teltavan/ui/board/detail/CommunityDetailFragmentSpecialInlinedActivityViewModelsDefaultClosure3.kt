/*
 * Supplies the host activity's default ViewModelProvider.Factory; the fragment must be attached,
 * since requireActivity throws otherwise.
 */
package com.teltavan.ui.board.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
