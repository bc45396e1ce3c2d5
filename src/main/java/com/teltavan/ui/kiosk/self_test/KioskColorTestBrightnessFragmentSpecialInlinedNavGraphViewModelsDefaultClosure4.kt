/*
 * Hands back the view model factory of a lazily resolved navigation back-stack entry, for use as a
 * default factory.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/** Supplies the default [ViewModelProvider.Factory] of a [NavBackStackEntry] */
class KioskColorTestBrightnessFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading value resolves the entry on the first call and reuses it afterward.
     */
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
