/*
 * Supplies the view model store of a lazily resolved back stack entry, which resolves on the first
 * invoke.
 */
package com.teltavan.ui.ai_profile

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class AiProfilePhotoSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2 (private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
