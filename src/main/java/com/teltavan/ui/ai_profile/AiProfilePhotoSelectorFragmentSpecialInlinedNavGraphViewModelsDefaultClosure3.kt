/*
 * Provides creation extras, preferring the supplied producer and falling back to the back stack
 * entry's defaults.
 */
package com.teltavan.ui.ai_profile

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class AiProfilePhotoSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?, private val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    /**
     * Only a null producer forces the lazy entry to resolve.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
