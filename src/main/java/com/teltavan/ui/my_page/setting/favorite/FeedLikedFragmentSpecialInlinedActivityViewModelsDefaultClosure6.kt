/*
 * Supplies the host activity's default view-model factory for activity-scoped view models;
 * requireActivity throws if no activity is attached.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedLikedFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
