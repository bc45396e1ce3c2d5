package com.teltavan.ui.beauty.filter

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// Supplies the nav graph back stack entry's default view model factory.
class BeautyFilterTextureFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading the lazy value here resolves the back stack entry on first use, not when this object
     * is built.
     */
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
