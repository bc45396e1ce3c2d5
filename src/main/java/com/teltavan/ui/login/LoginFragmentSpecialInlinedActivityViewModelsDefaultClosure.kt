/*
 * Returns the host activity's ViewModel store, so ViewModels are shared at activity scope; throws
 * if the fragment is detached.
 */
package com.teltavan.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LoginFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
