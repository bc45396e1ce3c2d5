/*
 * Returns the default view-model factory of the host activity for activity-scoped view models;
 * requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedLikedFragmentSpecialInlinedActivityViewModelsDefaultClosure9 (private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
