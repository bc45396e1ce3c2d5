/*
 * Supplies the ViewModelStore of a navigation back stack entry. The first read of the Lazy
 * resolves the entry, and later reads reuse it.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class EditProfileFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        backStackEntry.value.viewModelStore
}
