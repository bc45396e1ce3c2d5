/*
 * Returns the hosting activity's default ViewModelProvider.Factory, used to create view models
 * scoped to the activity.
 */
package com.teltavan.ui.my_page.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FavoriteFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
