/*
 * Hands out the host activity's view model store, so view models fetched with it are shared at
 * activity scope.
 */
package com.teltavan.ui.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SubscriptionAdWatchDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
