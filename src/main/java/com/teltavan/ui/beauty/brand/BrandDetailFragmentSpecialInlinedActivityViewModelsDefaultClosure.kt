/*
 * Returns the host activity's ViewModelStore, scoping view models to the activity; throws if the
 * fragment is unattached.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BrandDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
