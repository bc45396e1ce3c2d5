/*
 * Picks CreationExtras for a view model in three steps: extras from the producer first, then the
 * owner's default extras, and otherwise an empty set.
 */
package com.teltavan.ui.my_page.edit_profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EditSnsAccountFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If the producer is null or returns null, control falls through to the next step.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // An owner that does not implement HasDefaultViewModelProviderFactory gets
            // CreationExtras.Empty.
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
