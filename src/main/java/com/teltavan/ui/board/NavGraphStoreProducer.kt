/*
 * Returns the back stack entry's ViewModelStore, so ViewModels live as long as that graph stays on
 * the back stack.
 */
package com.teltavan.ui.board

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class NavGraphStoreProducer(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
