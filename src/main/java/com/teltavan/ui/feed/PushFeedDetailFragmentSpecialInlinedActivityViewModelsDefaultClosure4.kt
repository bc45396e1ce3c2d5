/*
 * Gives the host activity's ViewModelStore, so any ViewModel stored there lives at activity scope,
 * not fragment scope.
 */
package com.teltavan.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PushFeedDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
