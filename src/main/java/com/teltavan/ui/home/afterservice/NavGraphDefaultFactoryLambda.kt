/*
 * Returns the back stack entry's default ViewModel factory. The entry is read through the Lazy, so
 * the lookup is deferred until the factory is first requested.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class NavGraphDefaultFactoryLambda(private val backStackEntry: Lazy<NavBackStackEntry>) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
