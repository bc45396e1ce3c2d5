/*
 * Picks the view model factory: the produced owner's default factory when it has one, otherwise
 * the fragment's default factory, including when the producer returns null.
 */
package com.teltavan.ui.home.color_test.request_beauty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerProducer: () -> Any?, private val fragment: Fragment) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}
