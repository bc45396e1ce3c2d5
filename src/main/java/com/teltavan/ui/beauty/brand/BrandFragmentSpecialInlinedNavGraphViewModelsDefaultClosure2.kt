/*
 * Returns the ViewModelStore of the lazily held back stack entry, and the first invoke forces the
 * Lazy to resolve that entry.
 */
package com.teltavan.ui.beauty.brand

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class BrandFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(private val backStackEntry: Lazy<NavBackStackEntry>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }

}
