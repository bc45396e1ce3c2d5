/*
 * Returns the hosting activity's ViewModelStore as the store for view models requested through
 * this fragment.
 */
package com.teltavan.ui.test.color

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  {
        return fragment.requireActivity().viewModelStore
    }
}
