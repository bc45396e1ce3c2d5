/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SocialFollowFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    /**
     * Fails with IllegalStateException if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
