/*
 * Implements a zero-argument function that yields the CreationExtras for lazily creating a view
 * model. The owner is reached only through its Lazy delegate.
 */
package com.teltavan.ui.feed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies creation extras: the explicit producer first, then the owner's defaults, else empty extras.
class FeedEditFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // The elvis operator means a non-null extrasProducer decides the result on its own, and
        // ownerDelegate.value is never read. The lazy owner is resolved only when no producer was
        // given.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { viewModelStoreOwner ->
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                // An owner that does not implement HasDefaultViewModelProviderFactory offers no
                // default extras, so the empty set is returned.
                CreationExtras.Empty
            }
        }
    }
}
