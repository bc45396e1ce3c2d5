/*
 * Supplies a ViewModel factory on demand: the back stack entry is resolved only when invoke runs,
 * and its default factory is returned unchanged.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class TemperatureTestBasicFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntry: Lazy<NavBackStackEntry>): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
