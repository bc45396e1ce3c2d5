/*
 * Returns the host activity's default view model factory for creating view models at activity
 * scope.
 */
package com.teltavan.ui.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SubscriptionAdWatchDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if called while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
