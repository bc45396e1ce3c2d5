/*
 * On each call, fetches the default ViewModel factory of the fragment's activity; calling before
 * attachment makes requireActivity throw.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure6(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
