/*
 * Provides CreationExtras for ViewModel creation, preferring a caller-supplied producer and
 * otherwise using the back-stack entry's defaults.
 */
package com.teltavan.ui.feed.write

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class FeedImageProcessingFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The entry is resolved only when the producer is null or returns null.
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
