/*
 * Yields the ViewModelStore of a lazily resolved back-stack entry, so ViewModels are scoped to
 * that navigation graph.
 */
package com.teltavan.ui.my_page.edit_info

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class EditInfoFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // First access resolves the entry.
        return backStackEntry.value.viewModelStore
    }
}
