/*
 * Supplies CreationExtras from the caller's producer when given, otherwise from the back stack
 * entry's defaults, so the lazy entry is resolved only in that fallback.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras

}
