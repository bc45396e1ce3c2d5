/*
 * Supplies the CreationExtras for a view model lookup: a non-null result from the extras producer
 * wins; otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SocialFollowFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val override = extrasProducer?.invoke()
        if (override != null) return override

        // ownerLazy is resolved only when no override was produced.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
