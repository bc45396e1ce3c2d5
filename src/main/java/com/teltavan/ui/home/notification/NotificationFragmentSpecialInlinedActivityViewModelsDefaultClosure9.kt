/*
 * Returns the activity's default ViewModelProvider.Factory, fetched anew per call and only
 * available while the fragment is attached.
 */
package com.teltavan.ui.home.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class NotificationFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
