/*
 * Returns the graph back stack entry's default view model factory, forcing the lazy entry lookup
 * on first call.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class FeedWriteFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
