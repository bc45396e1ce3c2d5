/*
 * Supplies the host activity's ViewModelStore by the same lookup as the first store supplier, so
 * another ViewModel is also shared at activity scope.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HelpfulReviewFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
