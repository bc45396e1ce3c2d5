/*
 * Produces CreationExtras for a view model scoped to a navigation back-stack entry, preferring
 * extras from a caller-supplied producer.
 */
package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/** Creates default [CreationExtras] from a [NavBackStackEntry] */
class KioskColorTestBrightnessFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    /**
     * Only a null producer makes this read the lazy entry, which resolves it on first use.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
