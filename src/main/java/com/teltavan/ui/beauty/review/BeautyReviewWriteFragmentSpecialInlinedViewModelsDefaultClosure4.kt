/*
 * Chooses the CreationExtras for building a ViewModel. A producer that is present and returns
 * non-null wins; otherwise the lazily held owner supplies its default extras if it has a default
 * factory.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BeautyReviewWriteFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory contributes no extras at all.
                CreationExtras.Empty
            }
        }
}
