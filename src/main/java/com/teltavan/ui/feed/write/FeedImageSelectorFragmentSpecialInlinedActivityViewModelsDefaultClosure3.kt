/*
 * Returns the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models; it needs the fragment to be attached.
 */
package com.teltavan.ui.feed.write

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedImageSelectorFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
