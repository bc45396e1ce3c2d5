/*
 * Returns the host activity's ViewModelStore, giving activity-scoped view models; requireActivity
 * throws if the fragment is detached.
 */
package com.teltavan.ui.personalization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PersonalizationEditorFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
