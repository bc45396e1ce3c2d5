/*
 * Supplies CreationExtras from a producer given by the caller when one exists, else from the graph
 * back stack entry's defaults, reading that lazy entry only in the fallback case.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class TemperatureTestResultFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
