/*
 * Supplies the view model store of a lazily resolved back stack entry, so view models live as long
 * as that entry.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStore(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore

}
