/*
 * Supplies creation extras from the given producer, or else from the back stack entry, whose lazy
 * delegate is resolved only on that fallback.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
}
