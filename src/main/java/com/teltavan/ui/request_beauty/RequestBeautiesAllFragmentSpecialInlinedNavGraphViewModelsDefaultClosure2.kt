/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so view models live as long
 * as that entry.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class RequestBeautiesAllFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore { return backStackEntry.value.viewModelStore }
}
