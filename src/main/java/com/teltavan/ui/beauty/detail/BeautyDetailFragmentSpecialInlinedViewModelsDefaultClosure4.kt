package com.teltavan.ui.beauty.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Produces the CreationExtras: the explicit producer's result if any, otherwise the owner's
// default extras, otherwise empty extras.
class BeautyDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer returning null falls through to the owner's defaults rather than yielding
        // empty extras.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get CreationExtras.Empty, so this never returns null.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
