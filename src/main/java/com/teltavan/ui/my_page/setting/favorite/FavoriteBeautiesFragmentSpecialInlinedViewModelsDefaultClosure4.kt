/*
 * Chooses CreationExtras for a view model: an explicit extrasProducer takes priority, otherwise
 * the extras come from the owner in ownerDelegate.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FavoriteBeautiesFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * An owner that does not implement HasDefaultViewModelProviderFactory gets
     * CreationExtras.Empty, while a fragment owner yields its own default extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
