package com.teltavan.ui.kiosk.self_test

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * provide view model creation extras from [backStackEntry] nav graph back stack entry
 * */
class KioskColorTestSendFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result wins; the back stack entry's default extras are used only
        // when the producer is null or returns null.
        return extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
