/*
 * Supplies CreationExtras for a view model. If a producer was given, its result is used; otherwise
 * the default extras of the lazily resolved navigation back-stack entry are used.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class HelpfulReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
