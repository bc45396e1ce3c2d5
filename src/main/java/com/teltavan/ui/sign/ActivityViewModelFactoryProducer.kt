/*
 * Yields the host activity's default view model factory on each call, and throws if the fragment
 * has no activity.
 */
package com.teltavan.ui.sign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
