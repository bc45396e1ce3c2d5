/*
 * Supplies the host activity's ViewModelStore for activity-scoped view models, and requireActivity
 * throws if the fragment is not attached.
 */
package com.teltavan.ui.beauty.edit_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautyDetailCustomizedInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
