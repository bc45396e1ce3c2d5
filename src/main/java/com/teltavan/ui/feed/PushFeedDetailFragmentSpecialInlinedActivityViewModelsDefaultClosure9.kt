/*
 * Provides the host activity's defaultViewModelProviderFactory, fetched only when invoked, so
 * calling it before attachment throws IllegalStateException.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PushFeedDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory;
    }
}
