/*
 * Returns the ViewModelStore of the graph back stack entry, reading the lazy delegate at call time
 * rather than when this closure is built.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class TemperatureTestResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
