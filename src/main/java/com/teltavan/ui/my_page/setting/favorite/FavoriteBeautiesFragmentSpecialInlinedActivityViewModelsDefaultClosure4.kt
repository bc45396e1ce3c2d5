/*
 * Returns the host activity's ViewModelStore for activity-scoped view models; invoking it before
 * attachment makes requireActivity throw.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
