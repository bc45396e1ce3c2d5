/*
 * Gives the default view model factory of the fragment's host activity; with no activity,
 * requireActivity throws.
 */
package com.teltavan.ui.beauty.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BeautyDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure9(
    private val fragment: Fragment,
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
