/*
 * Supplies the default view model factory of the back stack entry. The entry is resolved through
 * the Lazy only when invoke first reads it.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class EditProfileFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        backStackEntry.value.defaultViewModelProviderFactory
}
