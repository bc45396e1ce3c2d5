/*
 * Produces CreationExtras for a ViewModel lookup, preferring the result of extrasProducer when one
 * is supplied.
 */
package com.teltavan.ui.social

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SocialReportFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerLazy is forced only when extrasProducer is null. An owner that does not implement
        // HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
