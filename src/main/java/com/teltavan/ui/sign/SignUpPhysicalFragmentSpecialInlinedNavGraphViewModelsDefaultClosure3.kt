/*
 * Picks the view-model factory for a navigation-graph scope: the producer's factory when it gives
 * one, otherwise the back-stack entry's default factory.
 */
package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class SignUpPhysicalFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
