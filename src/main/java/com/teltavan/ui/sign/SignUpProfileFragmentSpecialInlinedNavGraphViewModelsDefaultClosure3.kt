package com.teltavan.ui.sign

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class SignUpProfileFragmentSpecialInlinedNavGraphViewModelsDefaultClosure3(
    private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    // Falls back to the back stack entry's default factory when none is supplied.
    override fun invoke(): ViewModelProvider.Factory {
        // A null producer, or one returning null, both fall back to the entry's factory.
        return factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
    }

}
