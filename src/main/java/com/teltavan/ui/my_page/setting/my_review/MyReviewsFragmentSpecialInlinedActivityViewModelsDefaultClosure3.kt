/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models; requireActivity throws if the fragment is not attached.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MyReviewsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
