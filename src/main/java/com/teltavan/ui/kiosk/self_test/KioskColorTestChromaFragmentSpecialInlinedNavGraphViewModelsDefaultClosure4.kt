/*
 * Supplies a ViewModel factory on each invoke by reading the default factory of a lazily resolved
 * back stack entry. The entry is first resolved on the first invoke.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class KioskColorTestChromaFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(val backStackEntryDelegate: Lazy<NavBackStackEntry>
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
