/*
 * View models fetched through it get built by the activity's default factory.
 */
package com.teltavan.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 *  Supplies the hosting activity's default ViewModelProvider.Factory.
 */
class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure12(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    /**
     * Fails with IllegalStateException while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
