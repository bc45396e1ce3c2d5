/*
 * Supplies CreationExtras for a ViewModel lookup. The optional producer is asked first, and only a
 * missing producer or a null result falls back to the owner's default extras, or to
 * CreationExtras.Empty.
 */
package com.teltavan.ui.perfect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class GoodsArFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        // The lazy owner is resolved only on this fallback path, never when the producer supplies
        // extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
