/*
 * Supplies creation extras for graph-scoped view models: a given producer's result, otherwise the
 * back stack entry's defaults, resolving that entry only then.
 */
package com.teltavan.ui.review

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras

class ReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
