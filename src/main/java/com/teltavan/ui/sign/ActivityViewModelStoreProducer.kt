/*
 * Yields the host activity's view model store, scoping view models to the activity rather than the
 * fragment.
 */
package com.teltavan.ui.sign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
