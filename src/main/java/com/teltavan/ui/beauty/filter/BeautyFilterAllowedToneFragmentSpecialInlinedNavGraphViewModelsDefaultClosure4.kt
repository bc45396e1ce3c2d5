package com.teltavan.ui.beauty.filter

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Factory lambda for navGraphViewModels; the entry is resolved lazily, so the nav graph must be on
 * the back stack when invoked.
 */
class BeautyFilterAllowedToneFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    // Supplies the nav graph back stack entry's default factory for navGraphViewModels.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value may look up the back stack entry on first use.
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
