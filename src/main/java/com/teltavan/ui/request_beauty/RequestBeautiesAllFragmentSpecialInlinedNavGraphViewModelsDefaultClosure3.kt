/*
 * Produces creation extras for a view model. A given, non-null producer wins; otherwise the
 * default extras of the lazily resolved back stack entry are used, which forces that Lazy.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class RequestBeautiesAllFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?,
                                     private val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
