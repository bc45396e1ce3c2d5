/*
 * Returns the host activity's view model store, so lookups through it reach activity-scoped view
 * models.
 */
package com.teltavan.ui.billing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SubscriptionAdWatchDialogFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Only valid while the fragment is attached; requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
