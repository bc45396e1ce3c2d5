/*
 * Supplies the back-stack entry's default ViewModelProvider.Factory; the lazy entry is resolved
 * only when a factory is first requested.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class FeedImageProcessingFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
