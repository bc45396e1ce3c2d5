/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * invoke needs the fragment attached to an activity.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FavoriteBeautiesFragmentSpecialInlinedActivityViewModelsDefaultClosure9(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
