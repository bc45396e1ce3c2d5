/*
 * Returns the default ViewModelProvider factory of a lazily resolved navigation back stack entry,
 * for view models scoped to that entry.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class TemperatureTestBeautyFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
