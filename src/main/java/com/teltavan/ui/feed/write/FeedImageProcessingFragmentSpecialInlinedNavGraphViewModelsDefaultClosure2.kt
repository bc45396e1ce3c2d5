/*
 * Hands out the ViewModelStore of a lazily resolved back-stack entry, so ViewModels live in that
 * entry's store.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class FeedImageProcessingFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy entry on the first call.
        return backStackEntry.value.viewModelStore
    }
}
