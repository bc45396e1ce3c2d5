/*
 * Produces CreationExtras in priority order: a non-null result from the optional producer wins,
 * then the lazily resolved owner's default extras, else CreationExtras.Empty when the owner lacks
 * a default factory.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FeedCommentFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            // A producer that returns null falls through to the owner-based default instead of
            // ending the lookup.
            extrasProducer.invoke()?.let { return it }
        }
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
