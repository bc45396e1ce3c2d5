package com.teltavan.ui.home.afterservice

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Returns the lazily resolved back stack entry's ViewModelStore. Every ViewModel owned through
 * this store is scoped to that navigation entry.
 */
class NavGraphViewModelStoreLambda2(private val backStackEntry: Lazy<NavBackStackEntry>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
