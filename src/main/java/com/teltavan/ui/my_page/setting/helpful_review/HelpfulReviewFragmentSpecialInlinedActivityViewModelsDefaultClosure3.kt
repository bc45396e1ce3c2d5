/*
 * Supplies the host activity's default ViewModelProvider.Factory. It is read only when invoked, so
 * the fragment must be attached to an activity by then.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HelpfulReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
