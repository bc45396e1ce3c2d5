/*
 * Returns the default factory of the graph back stack entry, resolving the lazy entry here if no
 * earlier call has.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class FeedImageSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
