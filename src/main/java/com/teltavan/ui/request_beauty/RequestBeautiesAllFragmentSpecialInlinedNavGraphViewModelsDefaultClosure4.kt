/*
 * Returns the default view model factory of a lazily resolved back stack entry, forcing the Lazy
 * on first call.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class RequestBeautiesAllFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
