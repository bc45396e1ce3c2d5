/*
 * Yields the back stack entry's default view-model factory, forcing its lazy delegate on first
 * invoke.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelProviderFactorySupplier(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke() = backStackEntryDelegate.value.defaultViewModelProviderFactory
}
