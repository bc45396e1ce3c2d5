/*
 * Returns the ViewModelStore of the graph back stack entry; the lazy entry is looked up on first
 * use and reused after that.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class FeedImageSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
