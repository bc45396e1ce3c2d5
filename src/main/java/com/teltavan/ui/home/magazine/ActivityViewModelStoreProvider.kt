/*
 * Yields the hosting activity's ViewModelStore, so ViewModels obtained through it are kept in the
 * activity's scope, not the fragment's.
 */
package com.teltavan.ui.home.magazine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
