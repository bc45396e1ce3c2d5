/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models are built as the
 * activity builds its own; requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShoppingCartFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
