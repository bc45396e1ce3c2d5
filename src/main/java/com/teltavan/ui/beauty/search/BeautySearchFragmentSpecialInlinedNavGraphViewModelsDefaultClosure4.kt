package com.teltavan.ui.beauty.search

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Obtain the default ViewModelProvider.Factory from the lazily resolved navigation graph back stack entry.
 */
class BeautySearchFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // First access resolves the lazy entry, so this fails the same way when the graph is
        // missing.
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
