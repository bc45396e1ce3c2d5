/*
 * Returns the host activity's ViewModelStore, so view models are shared at activity scope;
 * requireActivity throws if the fragment is detached.
 */
package com.teltavan.ui.beauty.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BeautySearchFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
