/*
 * Returns the hosting activity's default ViewModelProvider.Factory. Because requireActivity throws
 * IllegalStateException when the fragment has no activity, call this only while attached.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelfTestBaseFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        //Use the fragment's Activity's default ViewModelProvider.Factory
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
