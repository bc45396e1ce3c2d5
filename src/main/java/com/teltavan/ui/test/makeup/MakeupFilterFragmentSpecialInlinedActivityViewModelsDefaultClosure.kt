/*
 * Supplies the hosting activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached.
 */
package com.teltavan.ui.test.makeup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MakeupFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
