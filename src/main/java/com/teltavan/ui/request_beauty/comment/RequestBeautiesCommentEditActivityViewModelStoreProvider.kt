/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity and outlive this fragment.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequestBeautiesCommentEditActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
