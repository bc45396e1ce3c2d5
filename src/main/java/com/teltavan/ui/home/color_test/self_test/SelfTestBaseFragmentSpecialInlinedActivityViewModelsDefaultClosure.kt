/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels are shared across that activity's
 * fragments. requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelfTestBaseFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        //Use the fragment's Activity ViewModelStore
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
