/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws when the fragment has no activity.
 */
package com.teltavan.ui.other_user

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class OtherUserReviewTabFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
