/*
 * Returns the host activity's ViewModelStore, scoping view models built from it to the activity;
 * requireActivity throws when the fragment is detached.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MyReviewsFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
