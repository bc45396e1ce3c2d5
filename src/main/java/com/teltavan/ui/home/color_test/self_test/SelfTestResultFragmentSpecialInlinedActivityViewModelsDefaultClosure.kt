/*
 * Supplies the hosting activity's ViewModelStore, so view models are shared by that activity's
 * fragments.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelfTestResultFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
