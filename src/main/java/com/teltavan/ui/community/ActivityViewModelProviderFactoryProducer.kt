/*
 * Yields the host activity's default ViewModel factory each time it is invoked.
 */
package com.teltavan.ui.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Throws unless the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().getDefaultViewModelProviderFactory()
}
