/*
 * Yields the host activity's ViewModelStore; call it only while the fragment is attached, or
 * requireActivity throws.
 */
package com.teltavan.ui.home.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class NotificationFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
