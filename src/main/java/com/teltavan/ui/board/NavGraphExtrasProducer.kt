/*
 * Provides creation extras from the optional producer if one is passed, otherwise from the
 * navigation graph's back stack entry, which the Lazy resolves on first access.
 */
package com.teltavan.ui.board

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class NavGraphExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
