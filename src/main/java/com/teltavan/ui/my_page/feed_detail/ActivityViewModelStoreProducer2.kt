/*
 * Yields the host activity's ViewModelStore, so ViewModels obtained through it are shared at
 * activity scope.
 */
package com.teltavan.ui.my_page.feed_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(
    val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
