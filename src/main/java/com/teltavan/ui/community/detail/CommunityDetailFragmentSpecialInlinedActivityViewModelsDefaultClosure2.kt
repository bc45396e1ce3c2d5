/*
 * Supplies the host activity's default ViewModelProvider.Factory; calling it before the fragment
 * is attached throws IllegalStateException from requireActivity.
 */
package com.teltavan.ui.community.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CommunityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
