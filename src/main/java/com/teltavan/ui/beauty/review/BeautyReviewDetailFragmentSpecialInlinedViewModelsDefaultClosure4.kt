package com.teltavan.ui.beauty.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Picks the creation extras, preferring the given producer's result whenever a producer is
 * supplied.
 */
class BeautyReviewDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Without a producer, the lazily resolved owner decides the result. An owner that has a
     * default factory supplies its default extras, and any other owner gets CreationExtras.Empty,
     * so the result is never null.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value
        .let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
