/*
 * Returns the hosting activity's ViewModelStore, so view models resolved through it are scoped to
 * the activity.
 */
package com.teltavan.ui.my_page.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
