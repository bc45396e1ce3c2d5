/*
 * Supplies the default ViewModel factory of the activity hosting the fragment; requireActivity
 * throws if there is no host activity.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure9 (val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke() : ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
