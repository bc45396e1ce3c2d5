/*
 * Returns the host activity's ViewModelStore, so view models created through it are shared at
 * activity scope; requireActivity throws if detached.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure7(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
