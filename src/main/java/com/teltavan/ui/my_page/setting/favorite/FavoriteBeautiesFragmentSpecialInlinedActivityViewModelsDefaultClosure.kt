/*
 * Supplies the host activity's ViewModelStore, so view models created through it live at activity
 * scope; requireActivity throws if the fragment is detached when invoked.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
