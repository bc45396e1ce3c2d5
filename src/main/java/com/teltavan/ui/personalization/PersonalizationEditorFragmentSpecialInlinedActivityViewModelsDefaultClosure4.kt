/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive this fragment and
 * are shared across the activity.
 */
package com.teltavan.ui.personalization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PersonalizationEditorFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
