/*
 * Returns the host activity's default ViewModelProvider.Factory for building activity-scoped view
 * models; requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.personalization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PersonalizationEditorFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =  fragment.requireActivity().defaultViewModelProviderFactory
}
