/*
 * Returns the host activity's default ViewModel factory each time it is called; requireActivity
 * throws if the fragment is not attached to an activity.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure3(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
