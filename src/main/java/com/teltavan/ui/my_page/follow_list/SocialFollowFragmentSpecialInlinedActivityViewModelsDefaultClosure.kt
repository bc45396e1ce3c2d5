/*
 * Resolves view model storage from the host activity instead of from the fragment.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SocialFollowFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    /**
     * Throws IllegalStateException when the fragment has no attached activity.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
