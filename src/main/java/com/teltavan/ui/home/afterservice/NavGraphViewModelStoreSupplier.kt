/*
 * Returns the back stack entry's view-model store, so view models live as long as that entry.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreSupplier(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke() = backStackEntryDelegate.value.viewModelStore
}
