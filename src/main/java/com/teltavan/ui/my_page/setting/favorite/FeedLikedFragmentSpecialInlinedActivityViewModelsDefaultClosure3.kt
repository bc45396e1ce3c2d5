/*
 * Returns the host activity's default view-model factory for activity-scoped view models;
 * requireActivity throws if the fragment is unattached.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedLikedFragmentSpecialInlinedActivityViewModelsDefaultClosure3 (private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
