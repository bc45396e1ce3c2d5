/*
 * Supplies the view model factory: a caller-given producer wins, otherwise the factory of the
 * lazily resolved navigation back stack entry is used.
 */
package com.teltavan.ui.community.detail

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class CommunityDetailFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy back stack entry is only read when factoryProducer is null.
        return factoryProducer?.invoke()
            ?: backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
