/*
 * Supplies creation extras from the given producer, or from the back stack entry's defaults when
 * the producer is null. In that case the first read resolves the Lazy entry.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class EditProfileFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelCreationExtras
}
