/*
 * Supplies the host activity's default ViewModelProvider.Factory, read again on each call;
 * requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.home.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class NotificationFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
