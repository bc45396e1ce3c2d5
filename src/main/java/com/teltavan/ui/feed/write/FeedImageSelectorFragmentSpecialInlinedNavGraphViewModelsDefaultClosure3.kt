/*
 * Gives creation extras for a graph-scoped view model: the producer's extras if one was passed,
 * else the entry's defaults; the lazy entry resolves only in that case.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class FeedImageSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
