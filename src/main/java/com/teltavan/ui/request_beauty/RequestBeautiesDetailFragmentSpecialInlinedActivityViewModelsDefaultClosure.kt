/*
 * Supplies the host activity's ViewModelStore, so view models are shared with the activity;
 * requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequestBeautiesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
