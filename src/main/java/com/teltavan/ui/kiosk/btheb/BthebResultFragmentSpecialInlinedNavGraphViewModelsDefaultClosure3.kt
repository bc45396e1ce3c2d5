package com.teltavan.ui.kiosk.btheb

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

/**
 * Provides the creation extras, falling back to those of the back stack entry
 *
 * @property extrasProducer (() -> CreationExtras)?
 * @property backStackEntry (Lazy<NavBackStackEntry>)
 */
class BthebResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?, private val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null extrasProducer wins outright, and the entry's default extras are used only
        // when it is null.
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
