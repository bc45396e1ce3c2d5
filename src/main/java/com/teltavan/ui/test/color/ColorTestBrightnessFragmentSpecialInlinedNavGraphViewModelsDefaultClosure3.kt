/*
 * Supplies creation extras for a graph-scoped ViewModel: the caller's producer if given, else the
 * back stack entry's defaults.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ColorTestBrightnessFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy entry is looked up only when no producer was given.
        return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
