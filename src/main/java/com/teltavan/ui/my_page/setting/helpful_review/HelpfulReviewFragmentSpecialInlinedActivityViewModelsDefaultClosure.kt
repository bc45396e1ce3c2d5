/*
 * Supplies the host activity's ViewModelStore, so a ViewModel kept in it is shared with the
 * activity and outlives this fragment.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HelpfulReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
