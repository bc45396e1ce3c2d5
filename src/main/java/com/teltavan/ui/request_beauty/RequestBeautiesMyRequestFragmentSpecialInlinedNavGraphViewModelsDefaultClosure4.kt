/*
 * Supplies the default ViewModel factory of a lazily resolved navigation back-stack entry, for use
 * as a factory-producer function.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class RequestBeautiesMyRequestFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = backStackEntryDelegate.value.defaultViewModelProviderFactory
}
