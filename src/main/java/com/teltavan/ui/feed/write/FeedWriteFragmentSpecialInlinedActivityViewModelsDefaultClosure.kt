/*
 * Returns the host activity's ViewModelStore, so view models live at activity scope;
 * requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.feed.write

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedWriteFragmentSpecialInlinedActivityViewModelsDefaultClosure(
        private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
