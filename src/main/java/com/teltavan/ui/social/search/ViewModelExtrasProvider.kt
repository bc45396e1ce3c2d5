/*
 * Supplies CreationExtras by trying the given producer first, then the owner's default extras,
 * then CreationExtras.Empty.
 */
package com.teltavan.ui.social.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> CreationExtras  {
    override fun invoke(): CreationExtras
    {
                // The lazy owner is forced only when extrasProducer is null.
                return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    }
}
