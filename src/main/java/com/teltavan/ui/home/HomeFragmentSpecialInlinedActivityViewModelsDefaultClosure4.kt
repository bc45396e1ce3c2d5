/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there belong to the activity
 * and outlive this fragment.
 */
package com.teltavan.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The fragment must be attached when this runs.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
