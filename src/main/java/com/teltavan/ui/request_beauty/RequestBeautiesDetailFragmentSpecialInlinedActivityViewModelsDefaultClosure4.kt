/*
 * Returns the host activity's ViewModelStore for activity-scoped view models; the call throws when
 * the fragment is not attached.
 */
package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequestBeautiesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
