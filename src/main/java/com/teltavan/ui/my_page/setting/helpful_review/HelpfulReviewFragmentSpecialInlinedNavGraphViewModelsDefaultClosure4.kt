/*
 * Returns the default ViewModelProvider.Factory of the back-stack entry, resolving the Lazy on the
 * first call and reusing that same entry afterwards.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class HelpfulReviewFragmentSpecialInlinedNavGraphViewModelsDefaultClosure4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
