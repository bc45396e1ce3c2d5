/*
 * Returns the hosting activity's ViewModelStore, so view models are shared with the activity;
 * requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
