/*
 * Supplies the default view model factory of a lazily resolved navigation back stack entry,
 * resolving the entry on first invoke.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelFactory(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory

}
