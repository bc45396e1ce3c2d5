package com.teltavan.ui.board.detail

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Returns the [ViewModelStore] of the navigation graph's back stack entry
 */
class CommunityDetailFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    /**
     * The back stack entry is looked up lazily once, on first access.
     */
    override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
