/*
 * Returns the activity's ViewModelStore on each call, so the view models it holds belong to the
 * activity, not the fragment.
 */
package com.teltavan.ui.home.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class NotificationFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
