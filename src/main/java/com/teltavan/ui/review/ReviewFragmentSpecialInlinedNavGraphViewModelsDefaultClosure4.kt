/*
 * Returns the back stack entry's default view model factory; reading the lazy entry resolves it on
 * the first call.
 */
package com.teltavan.ui.review

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
