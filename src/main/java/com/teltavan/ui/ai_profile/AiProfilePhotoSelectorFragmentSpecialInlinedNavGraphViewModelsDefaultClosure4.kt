/*
 * Supplies the default view model factory of a lazily resolved back stack entry, which resolves on
 * first use.
 */
package com.teltavan.ui.ai_profile

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class AiProfilePhotoSelectorFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
