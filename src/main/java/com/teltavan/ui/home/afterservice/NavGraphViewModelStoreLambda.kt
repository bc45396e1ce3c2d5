package com.teltavan.ui.home.afterservice

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry

/**
 * Returns the ViewModelStore of the back stack entry, so ViewModels are shared across that entry's
 * scope. The Lazy resolves the entry on first use.
 */
class NavGraphViewModelStoreLambda(private val backStackEntry: Lazy<NavBackStackEntry>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
