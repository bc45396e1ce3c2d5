/*
 * Picks the view model factory: a non-null factoryProducer is invoked and its result returned;
 * otherwise the lazy entry is resolved and its default factory is used.
 */
package com.teltavan.ui.my_page.edit_info

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class CustomizedInfoFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
