/*
 * Supplies CreationExtras for a ViewModel tied to a back stack entry: the caller's producer wins,
 * and the lazy entry is resolved only in the fallback case.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class OtherUserReviewTabFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
}
