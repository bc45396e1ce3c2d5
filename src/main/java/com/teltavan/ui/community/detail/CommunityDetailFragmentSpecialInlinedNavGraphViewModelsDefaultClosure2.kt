/*
 * Returns the ViewModelStore of a lazily resolved back stack entry; the first read of value
 * performs the lookup, and later reads reuse it.
 */
package com.teltavan.ui.community.detail

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class CommunityDetailFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
