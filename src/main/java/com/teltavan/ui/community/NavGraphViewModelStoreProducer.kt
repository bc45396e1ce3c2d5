/*
 * Supplies the ViewModelStore of a navigation back stack entry, so the ViewModels stored there
 * live as long as that entry.
 */
package com.teltavan.ui.community

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProducer(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.getViewModelStore()
    }
}
