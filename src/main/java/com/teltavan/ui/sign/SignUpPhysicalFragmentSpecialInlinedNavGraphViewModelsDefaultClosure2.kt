/*
 * Returns the ViewModelStore of a lazily resolved back-stack entry, which is first resolved when
 * this runs.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class SignUpPhysicalFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
