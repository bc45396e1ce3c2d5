/*
 * Provides the host activity's defaultViewModelProviderFactory for activity-scoped view models; it
 * fails through requireActivity when the fragment has no activity.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MyReviewsFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
