/*
 * Returns the nav graph back stack entry's default view model factory, resolving the lazy entry on
 * first use.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelFactoryProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = backStackEntry.value.defaultViewModelProviderFactory
}
