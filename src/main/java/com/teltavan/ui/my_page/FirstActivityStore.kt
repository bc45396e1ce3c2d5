/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are scoped to the activity.
 */
package com.teltavan.ui.my_page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FirstActivityStore(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
