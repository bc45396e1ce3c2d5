/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so ViewModels stored there
 * live as long as that entry.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class OtherUserReviewTabFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
