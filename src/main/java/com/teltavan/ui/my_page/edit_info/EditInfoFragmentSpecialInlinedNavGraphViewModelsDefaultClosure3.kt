/*
 * Picks the ViewModel factory for a graph-scoped ViewModel, preferring the supplied producer over
 * the back-stack entry's default.
 */
package com.teltavan.ui.my_page.edit_info

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class EditInfoFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy entry is resolved only when no producer is given.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
