package com.teltavan.ui.beauty.search

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Obtain the default CreationExtras from the lazily resolved navigation graph back stack entry,
 * unless the given producer supplies them.
 */
class BeautySearchFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null from the producer counts as absent; the extras then come from the back stack
        // entry.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Resolving the lazy entry here can throw if the graph is not on the back stack.
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
