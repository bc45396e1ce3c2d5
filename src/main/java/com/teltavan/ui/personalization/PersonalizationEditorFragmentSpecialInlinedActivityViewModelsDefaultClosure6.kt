/*
 * Returns the host activity's default ViewModelProvider.Factory. It is looked up on each call, and
 * it throws if the fragment is not attached.
 */
package com.teltavan.ui.personalization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PersonalizationEditorFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =  fragment.requireActivity().defaultViewModelProviderFactory
}
