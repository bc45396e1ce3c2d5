/*
 * Produces creation extras for a graph-scoped view model: a given producer's result if one exists,
 * otherwise the back stack entry's defaults, resolving the lazy entry only then.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class FeedWriteFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
        private val extrasProducer: (() -> CreationExtras)?,
        private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
