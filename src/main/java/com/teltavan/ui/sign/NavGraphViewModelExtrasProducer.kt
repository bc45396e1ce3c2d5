/*
 * Supplies creation extras for a nav-graph-scoped view model, using the caller's producer when
 * given and otherwise the back stack entry's defaults.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The entry is read only when the fallback is needed.
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
