/*
 * Supplies the hosting activity's default ViewModelProvider factory; requireActivity throws
 * IllegalStateException if the fragment has no attached activity.
 */
package com.teltavan.ui.test.color

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ColorTestToneFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
