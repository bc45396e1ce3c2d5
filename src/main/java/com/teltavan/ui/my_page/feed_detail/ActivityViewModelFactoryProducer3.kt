/*
 * Returns the default ViewModelProvider.Factory of the activity hosting the fragment. It fails
 * with an exception while the fragment is detached.
 */
package com.teltavan.ui.my_page.feed_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer3(
    val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
