/*
 * Looks up the activity's ViewModel store through the fragment, so stored ViewModels are tied to
 * the activity's lifetime.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure7(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
