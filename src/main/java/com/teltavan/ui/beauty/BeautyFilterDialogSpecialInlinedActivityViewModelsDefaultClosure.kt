/*
 * When invoked, supplies the hosting activity's ViewModelStore, so view models are shared at
 * activity scope.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyFilterDialogSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
