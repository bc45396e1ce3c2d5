/*
 * Returns the host activity's default ViewModelProvider.Factory, read on every call, so the
 * fragment must be attached at that time.
 */
package com.teltavan.ui.social

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SocialReportFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
