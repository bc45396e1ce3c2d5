/*
 * Scopes view models fetched through it to the hosting activity, not the fragment.
 */
package com.teltavan.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 *  Supplies the hosting activity's ViewModelStore.
 */
class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure10(private val fragment: Fragment): () -> ViewModelStore {
    /**
     * Fails with IllegalStateException while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
