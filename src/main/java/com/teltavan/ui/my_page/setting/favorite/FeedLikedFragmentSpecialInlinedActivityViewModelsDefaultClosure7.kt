/*
 * Returns the view-model store of the host activity, so view models share activity scope; fails
 * through requireActivity when the fragment is unattached.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedLikedFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
