package com.teltavan.ui.kiosk.btheb

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

/**
 * Provides the view model store of the navigation graph's back stack entry
 *
 * @property backStackEntry (Lazy<NavBackStackEntry>)
 */
class BthebResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store belongs to the graph entry, so view models outlive this fragment and are
        // shared across the graph.
        return backStackEntry.value.viewModelStore
    }
}
