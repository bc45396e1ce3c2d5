/*
 * Returns the default ViewModelProvider.Factory of the back stack entry; reading value resolves
 * the entry on first use and reuses it afterwards.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class OtherUserReviewTabFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        backStackEntryDelegate.value.defaultViewModelProviderFactory
}
