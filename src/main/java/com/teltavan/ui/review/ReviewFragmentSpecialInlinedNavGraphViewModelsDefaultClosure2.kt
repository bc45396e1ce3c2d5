/*
 * Gives the view model store of the back stack entry, resolved on first use, scoping view models
 * to that graph.
 */
package com.teltavan.ui.review

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
