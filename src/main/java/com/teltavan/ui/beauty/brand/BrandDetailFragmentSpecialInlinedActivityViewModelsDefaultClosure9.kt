/*
 * Supplies the activity's default ViewModelProvider.Factory for activity-scoped view models;
 * throws if no activity is attached yet.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BrandDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
