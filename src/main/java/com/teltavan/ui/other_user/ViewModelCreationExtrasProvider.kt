/*
 * Resolves the CreationExtras used when creating a ViewModel. A caller-given producer wins when it
 * returns non-null. Otherwise the owner's default extras are used, with CreationExtras.Empty as
 * the last fallback.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasPromise = extrasProducer?.invoke()
        if (extrasPromise != null) {
            return extrasPromise
        }

        // The lazy owner is resolved only when the producer is absent or yields null.
        val ownerPromise = owner.value
        return if (ownerPromise is HasDefaultViewModelProviderFactory) {
            ownerPromise.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
