/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so view models live as long
 * as that graph entry; the first call resolves it.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ColorTestToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
    ) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
