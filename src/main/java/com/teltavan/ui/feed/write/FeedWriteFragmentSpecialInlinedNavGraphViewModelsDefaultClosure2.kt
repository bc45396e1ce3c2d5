/*
 * Reads the ViewModelStore from the lazily resolved back stack entry, so the lookup runs only on
 * first access.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class FeedWriteFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
