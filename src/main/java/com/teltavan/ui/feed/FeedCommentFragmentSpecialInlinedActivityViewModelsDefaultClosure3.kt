/*
 * Supplies the host activity's default ViewModelProvider factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedCommentFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
