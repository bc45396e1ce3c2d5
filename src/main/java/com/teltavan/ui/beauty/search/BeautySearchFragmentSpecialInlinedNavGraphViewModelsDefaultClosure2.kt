package com.teltavan.ui.beauty.search

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Obtain [ViewModelStore] from the lazily resolved navigation graph back stack entry
 */
class BeautySearchFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy entry on first use, which fails if the graph is not on
        // the back stack.
        return backStackEntry.value.viewModelStore
    }
}
