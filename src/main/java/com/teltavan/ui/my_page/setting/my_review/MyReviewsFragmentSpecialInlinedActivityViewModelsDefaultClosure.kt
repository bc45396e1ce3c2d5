/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity rather than scoped to this fragment.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MyReviewsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
