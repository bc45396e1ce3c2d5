package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory for an activity-scoped ViewModel.
 */
class RequestBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Calls requireActivity when invoked, so it throws while the fragment is detached; the factory
     * is read fresh each time.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
