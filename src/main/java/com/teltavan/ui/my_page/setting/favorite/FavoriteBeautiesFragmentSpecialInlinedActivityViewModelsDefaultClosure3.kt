/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * the fragment must be attached when this is invoked.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FavoriteBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
