/*
 * Returns the host activity's ViewModelStore, scoping view models to the activity; requireActivity
 * throws when the fragment has no activity.
 */
package com.teltavan.ui.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShoppingCartFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
