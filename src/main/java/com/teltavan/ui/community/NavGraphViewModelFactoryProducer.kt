/*
 * Chooses the ViewModel factory for graph-scoped ViewModels: a caller-supplied producer takes
 * precedence, and otherwise the back stack entry's default factory is used.
 */
package com.teltavan.ui.community

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelFactoryProducer(
    private val factoryProducer: Function0<ViewModelProvider.Factory>?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        factoryProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelProviderFactory
}
