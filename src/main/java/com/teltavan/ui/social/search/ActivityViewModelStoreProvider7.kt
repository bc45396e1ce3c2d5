/*
 * Returns the host activity's ViewModelStore, looked up on every call; it needs the fragment
 * attached.
 */
package com.teltavan.ui.social.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider7 (val fragment:Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
