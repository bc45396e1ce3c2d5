/*
 * Supplies a ViewModel factory on demand. Each call asks ownerProducer for the current owner and
 * uses that owner's default factory when it has one, otherwise the fragment's default factory.
 */
package com.teltavan.ui.beauty.edit_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class BeautyDetailCustomizedInfoFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ((ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory)
}
