/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating view models;
 * requireActivity throws if the fragment has no activity.
 */
package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RequestBeautiesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
