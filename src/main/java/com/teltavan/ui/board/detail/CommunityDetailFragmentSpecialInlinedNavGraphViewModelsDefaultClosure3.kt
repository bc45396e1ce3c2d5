package com.teltavan.ui.board.detail

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Returns the given extras, or else the default view model CreationExtras of the navigation
 * graph's back stack entry
 */
class CommunityDetailFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    /**
     * A supplied producer overrides the entry's extras; otherwise the entry's defaults apply.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
}
