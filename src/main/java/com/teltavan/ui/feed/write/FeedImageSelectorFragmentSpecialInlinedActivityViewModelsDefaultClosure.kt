/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity;
 * requireActivity throws when the fragment is unattached.
 */
package com.teltavan.ui.feed.write

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedImageSelectorFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
