/*
 * Supplies the ViewModelStore of a lazily resolved navigation back stack entry, so that view
 * models are scoped to that entry.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class TemperatureTestBeautyFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
