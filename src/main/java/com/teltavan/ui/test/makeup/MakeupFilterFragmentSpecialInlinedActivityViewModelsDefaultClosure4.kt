/*
 * Returns the hosting activity's ViewModelStore, so view models looked up through it live as long
 * as that activity.
 */
package com.teltavan.ui.test.makeup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MakeupFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
