/*
 * Returns the ViewModelStore of the lazily resolved back stack entry. Reading value performs that
 * lookup on first use, so ViewModels are scoped to the navigation graph.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class HelpfulReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
