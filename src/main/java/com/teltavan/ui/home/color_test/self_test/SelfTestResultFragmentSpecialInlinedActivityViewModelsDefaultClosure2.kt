/*
 * Supplies the hosting activity's default view-model factory; requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelfTestResultFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
