/*
 * Picks the CreationExtras used to create a view model. The optional extrasProducer comes first.
 * Otherwise the lazily resolved owner supplies its default extras, or CreationExtras.Empty is
 * used.
 */
package com.teltavan.ui.beauty.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class BeautyReviewReportFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner-based
        // defaults below.
        extrasProducer?.invoke()?.let { extras -> return extras }

        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
