/*
 * Gives the activity's ViewModelStore, so view models are shared at activity scope; fails when the
 * fragment has no activity.
 */
package com.teltavan.ui.beauty.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BrandDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
