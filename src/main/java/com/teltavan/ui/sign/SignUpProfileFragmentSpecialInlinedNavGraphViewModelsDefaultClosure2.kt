/*
 * Returns the view model store of the lazily resolved back stack entry, so the entry is looked up
 * on the first call.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class SignUpProfileFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
