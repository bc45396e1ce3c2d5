package com.teltavan.ui.my_page.test.color

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras: those from the given producer if it yields any, otherwise the
 * owner's default extras, or empty extras when the owner has no default factory.
 */
class MyPageColorTestResultFragmentSpecialInlinedViewModelsDefaultClosure4 : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)?
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(
        extrasProducer: (() -> CreationExtras?)?,
        ownerDelegate: Lazy<ViewModelStoreOwner>
    ) {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        // A producer that exists but returns null still falls through to the owner's extras, so
        // null means "no override", never "use empty".
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // The owner is resolved only here, after the producer declines, so a supplied producer
        // never forces the lazy owner into being.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
