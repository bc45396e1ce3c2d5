/*
 * Hands back the host activity's view-model store, scoping view models to the activity; throws via
 * requireActivity when the fragment is detached.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedLikedFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
