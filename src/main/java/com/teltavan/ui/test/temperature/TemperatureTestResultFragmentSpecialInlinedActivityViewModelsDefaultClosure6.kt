/*
 * Returns the host activity's default ViewModel factory each time it is called; the fragment must
 * be attached then, or requireActivity throws.
 */
package com.teltavan.ui.test.temperature

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TemperatureTestResultFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
