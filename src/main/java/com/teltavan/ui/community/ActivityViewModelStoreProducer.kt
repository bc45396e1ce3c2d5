/*
 * Yields the host activity's ViewModelStore, so the ViewModels it holds are shared by every
 * fragment in that activity.
 */
package com.teltavan.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().getViewModelStore()
}
