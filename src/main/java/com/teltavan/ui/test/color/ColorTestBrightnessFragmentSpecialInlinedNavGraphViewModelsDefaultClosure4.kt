/*
 * Supplies the factory for a graph-scoped ViewModel, always taking the back stack entry's default
 * factory.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ColorTestBrightnessFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy entry on first call.
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
