/*
 * Supplies creation extras for a view model with a lazily resolved owner, preferring the caller's
 * producer and otherwise falling back to the owner's default extras.
 */
package com.teltavan.ui.other_user

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OtherUserFeedTabFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only when no producer was given, so a supplied producer leaves
        // the owner unresolved here.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // A plain ViewModelStoreOwner offers no default extras, so an empty set is
                // returned.
                CreationExtras.Empty
            }
        }
    }
}
