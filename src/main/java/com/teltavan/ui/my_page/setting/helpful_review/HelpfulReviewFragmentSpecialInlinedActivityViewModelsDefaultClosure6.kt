/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment is not attached at that moment.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HelpfulReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
