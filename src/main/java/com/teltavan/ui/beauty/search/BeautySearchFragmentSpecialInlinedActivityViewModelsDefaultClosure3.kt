/*
 * Supplies the host activity's default ViewModelProvider.Factory, which builds a view model when
 * the store does not yet hold one.
 */
package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
