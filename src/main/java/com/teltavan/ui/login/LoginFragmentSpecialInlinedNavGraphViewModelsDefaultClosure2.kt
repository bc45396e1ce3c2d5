/*
 * Returns the ViewModel store of a lazily resolved back-stack entry, and the first call triggers
 * that lookup.
 */
package com.teltavan.ui.login

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class LoginFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelStore {

    override fun invoke() = backStackEntryDelegate.value.viewModelStore
}
