/*
 * Returns the hosting activity's default ViewModelProvider.Factory. requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.teltavan.ui.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShoppingCartFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
