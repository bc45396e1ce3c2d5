/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * are shared at activity scope.
 */
package com.teltavan.ui.test.temperature

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TemperatureTestResultFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
