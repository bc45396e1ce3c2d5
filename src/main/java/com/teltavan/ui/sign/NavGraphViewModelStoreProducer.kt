/*
 * Returns the nav graph entry's view model store, scoping view models to that graph's back stack
 * entry.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override operator fun invoke() = backStackEntry.value.viewModelStore
}
