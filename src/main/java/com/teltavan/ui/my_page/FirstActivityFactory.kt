/*
 * Returns the host activity's default ViewModel factory, looked up anew on each call.
 */
package com.teltavan.ui.my_page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FirstActivityFactory (
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws before the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
