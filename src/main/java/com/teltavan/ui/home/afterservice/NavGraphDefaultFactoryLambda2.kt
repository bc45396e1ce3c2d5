/*
 * Returns the default ViewModel factory of the lazily resolved back stack entry. The Lazy performs
 * its lookup on first access and reuses the result afterwards.
 */
package com.teltavan.ui.home.afterservice

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class NavGraphDefaultFactoryLambda2(private val backStackEntry: Lazy<NavBackStackEntry>) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
