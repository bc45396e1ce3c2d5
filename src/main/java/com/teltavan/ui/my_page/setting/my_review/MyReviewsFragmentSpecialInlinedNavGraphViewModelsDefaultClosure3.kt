package com.teltavan.ui.my_page.setting.my_review

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Provide the [CreationExtras] from the extras lambda, falling back to the
 * [NavBackStackEntry.getDefaultViewModelCreationExtras] when the lambda is null
 * or yields null.
 *
 * @param extrasProducer The previously provided extras lambda
 * @param backStackEntryDelegate The [Lazy] delegate for the back stack entry's defaults
 */
internal class MyReviewsFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    /**
     * An extras producer that returns null also falls back to the entry's defaults, not only a
     * missing producer.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
