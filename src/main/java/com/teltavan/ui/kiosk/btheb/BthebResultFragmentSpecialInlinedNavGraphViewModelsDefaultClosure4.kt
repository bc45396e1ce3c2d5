package com.teltavan.ui.kiosk.btheb

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

/**
 * Provides the view model factory of the navigation graph's back stack entry
 *
 * @property backStackEntry (Lazy<NavBackStackEntry>)
 */
class BthebResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Both the factory and the store come from the same lazy entry, so it is resolved at most
        // once.
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
