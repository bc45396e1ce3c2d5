/*
 * Supplies the host activity's ViewModelStore, so view models are scoped to the activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.teltavan.ui.home.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class NotificationFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
