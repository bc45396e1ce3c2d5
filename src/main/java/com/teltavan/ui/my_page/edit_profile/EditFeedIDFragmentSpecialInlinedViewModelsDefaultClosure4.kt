/*
 * Picks the CreationExtras for a view model: a supplied extras producer wins, and otherwise the
 * lazy owner's default extras are used.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class EditFeedIDFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Falls back to CreationExtras.Empty when the owner is not a
     * HasDefaultViewModelProviderFactory.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
