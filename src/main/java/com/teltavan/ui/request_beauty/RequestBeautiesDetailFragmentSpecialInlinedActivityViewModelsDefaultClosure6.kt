/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException if the fragment is not attached to an activity.
 */
package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RequestBeautiesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
