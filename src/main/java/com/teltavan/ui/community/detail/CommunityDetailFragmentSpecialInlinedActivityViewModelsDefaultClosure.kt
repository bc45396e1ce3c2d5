/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared at
 * activity scope; requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.community.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommunityDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
