/*
 * Chooses the ViewModel factory for a graph-scoped ViewModel, preferring a supplied producer over
 * the back-stack entry's default.
 */
package com.teltavan.ui.login

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class LoginFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    val factoryProducer: (() -> ViewModelProvider.Factory)?,
    val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    /**
     * With a null producer, the entry's default factory is used, and the lazy entry is resolved if
     * needed.
     */
    override fun invoke() = factoryProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelProviderFactory
}
