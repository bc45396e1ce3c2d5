/*
 * Produces the CreationExtras for a view model scoped to a lazily resolved navigation back stack
 * entry.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class TemperatureTestBeautyFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    /**
     * A caller-supplied producer takes priority. Only when it is null is the lazy entry resolved
     * and its default extras used.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
