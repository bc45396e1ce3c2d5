/*
 * Returns the host activity's default view-model factory for activity-scoped view models;
 * requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BrandDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
