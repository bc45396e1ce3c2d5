/*
 * Returns the host activity's ViewModel store, so any ViewModel kept there lives with the activity
 * rather than with the fragment.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SocialSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure4(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
