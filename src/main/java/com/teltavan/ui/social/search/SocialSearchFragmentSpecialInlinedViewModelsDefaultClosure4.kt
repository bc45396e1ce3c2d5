package com.teltavan.ui.social.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras in order of preference: the producer's result, then the owner's default
 * extras, then CreationExtras.Empty.
 */
class SocialSearchFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The with block runs only when extrasProducer is null, so the owner is resolved from the Lazy
     * just in that case.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: with(ownerDelegate.value) {
        (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
