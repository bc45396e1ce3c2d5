package com.teltavan.ui.beauty.filter

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// Uses the given extras producer, or falls back to the nav graph back stack entry's default extras.
class BeautyFilterTextureFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    /**
     * An explicit producer always wins; the back stack entry is only resolved when no producer was
     * given, so the lazy lookup stays deferred.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
