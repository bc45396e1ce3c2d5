/*
 * Supplies the activity's ViewModelStore, so view models fetched through it outlive this fragment;
 * throws if no activity is attached.
 */
package com.teltavan.ui.beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyFragmentSpecialInlinedActivityViewModelsDefaultClosure10(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
