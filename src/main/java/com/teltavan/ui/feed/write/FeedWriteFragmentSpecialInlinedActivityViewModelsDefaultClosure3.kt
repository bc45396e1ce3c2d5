/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.teltavan.ui.feed.write

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedWriteFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
        private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
}
