/*
 * Returns the default ViewModel factory of the graph back stack entry, reading it through the lazy
 * delegate at call time rather than at construction.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class TemperatureTestResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
