/*
 * Hands back the activity's ViewModelStore for activity-scoped view models; throws if the fragment
 * is not attached.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BrandDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
