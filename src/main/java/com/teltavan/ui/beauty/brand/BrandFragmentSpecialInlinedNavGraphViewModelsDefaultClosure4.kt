/*
 * Returns the back stack entry's default ViewModelProvider.Factory, forcing the Lazy on first use,
 * after which later calls reuse the same entry.
 */
package com.teltavan.ui.beauty.brand

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class BrandFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntry: Lazy<NavBackStackEntry>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
