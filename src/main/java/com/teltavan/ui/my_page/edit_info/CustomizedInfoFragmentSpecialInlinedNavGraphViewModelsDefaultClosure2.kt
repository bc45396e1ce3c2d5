/*
 * Reading value forces the lazy back stack lookup on the first call; view models kept in the
 * returned store live as long as that entry.
 */
package com.teltavan.ui.my_page.edit_info

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class CustomizedInfoFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore // ViewModelStore of the NavGraph
    }
}
