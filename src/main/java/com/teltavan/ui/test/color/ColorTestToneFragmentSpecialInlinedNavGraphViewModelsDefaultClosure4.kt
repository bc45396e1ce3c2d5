/*
 * Supplies the default ViewModelProvider factory of the lazily resolved back stack entry, matching
 * the store taken from that same entry.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ColorTestToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
    ) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
