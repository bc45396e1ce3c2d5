/*
 * Supplies the hosting activity's ViewModelStore, so view models stored through it belong to the
 * activity.
 */
package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Obtain [ViewModelStore] from the given [Fragment]'s activity
 */
class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure7(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        return fragment.requireActivity().viewModelStore
    }
}
