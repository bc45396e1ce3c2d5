package com.teltavan.ui.request_beauty

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras: the producer's extras if given, otherwise the owner's default
 * creation extras, or empty extras if the owner has no defaults.
 */
class RequestBeautiesFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras always win; the owner is resolved only when the producer is absent or
        // returns null.
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            val owner = ownerDelegate.value
            extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without default factory support get empty extras rather than a failure.
                CreationExtras.Empty
            }
        }
        return extras
    }

}
